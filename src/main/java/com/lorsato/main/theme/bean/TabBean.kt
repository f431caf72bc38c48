package com.lorsato.main.theme.bean

/** The two remote icons of one bottom tab: not selected and selected. */
class TabBean(
    val normalImage: String? = null,
    val selectedImage: String? = null,
)
