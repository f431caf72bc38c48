/*
 * Lists the two material resource kinds, each with a numeric code and a display label.
 */
package com.lorsato.exhibition.exh.model

enum class ExhMaterialResourceType(val type: Int,val desc: String) {
    IMAGE(1, "图片") ,VIDEO( 2, "视频")
}
