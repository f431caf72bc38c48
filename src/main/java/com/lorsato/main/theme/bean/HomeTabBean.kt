/*
 * Three nullable image strings (normal, selected and backTopImage), all defaulting to null.
 */
package com.lorsato.main.theme.bean

class HomeTabBean(
    val normalImage: String? = null,
    val selectedImage: String? = null,
    val backTopImage: String? = null,
)
