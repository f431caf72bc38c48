/*
 * Defines five operation constants, each built with a numeric code from 1 to 5 and a display label
 * matching its comment.
 */
package com.lorsato.platform.jlbbx.dialog

enum class OperationType(value: Int, msg: String) {
    // 编辑
    OPERATION_EDIT(1, "编辑"),

    // 下载
    OPERATION_DOWNLOAD(2, "下载"),

    // 置顶
    OPERATION_TOP(3, "置顶"),

    // 删除
    OPERATION_DELETE(4, "删除"),

    // 复制链接
    OPERATION_COPY_LINK(5, "复制链接");
}
