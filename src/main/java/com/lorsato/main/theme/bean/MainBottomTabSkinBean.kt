package com.lorsato.main.theme.bean

/** The bottom-tab skin: icons for each of the five tabs (a missing tab means the default icons for all). */
class MainBottomTabSkinBean(
    val home: TabBean? = null,
    val brand: TabBean? = null,
    val material: TabBean? = null,
    val shoppingCart: TabBean? = null,
    val mine: TabBean? = null,
)
