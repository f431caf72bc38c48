package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getShortLink answer. */
class ShortLinkBean
