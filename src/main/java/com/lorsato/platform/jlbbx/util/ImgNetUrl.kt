package com.lorsato.platform.jlbbx.util

/** The loadable network URL of a material piece's image or video ("" for null). */
fun String?.getImgNetUrl(): String = JlbbxUtils.fixUrl(this)
