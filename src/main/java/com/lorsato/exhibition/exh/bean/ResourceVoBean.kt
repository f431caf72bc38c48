/*
 * Pairs a nullable type code with nullable resource info, both defaulting to null.
 */
package com.lorsato.exhibition.exh.bean

data class ResourceVoBean(
    val type: Int? = null,
    val resourceInfo: String? = null
)
