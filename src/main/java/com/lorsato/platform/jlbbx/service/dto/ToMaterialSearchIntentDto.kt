package com.lorsato.platform.jlbbx.service.dto

/**
 * Arguments of the material search page: where it is opened from, the content types searched, an
 * optional key and the search scene.
 */
data class ToMaterialSearchIntentDto(
    val fromPage: String,
    val types: MutableList<Int>,
    val keyword: String?,
    val scene: Long
)
