package com.lorsato.common.constant

/**
 * 弹窗页面信息
 */
enum class DialogCenterPageScene(val value: String, val desc: String) {

    /** 首页 */
    HOME("AppHome", "首页"),

    /** 我的页面 */
    MINE("AppMine", "我的页面"),
}
