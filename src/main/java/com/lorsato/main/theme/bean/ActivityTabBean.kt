/*
 * Read-only pair of nullable image strings, normal and selected, both defaulting to null.
 */
package com.lorsato.main.theme.bean

class ActivityTabBean(
    val normalImage: String? = null,
    val selectedImage: String? = null,
)
