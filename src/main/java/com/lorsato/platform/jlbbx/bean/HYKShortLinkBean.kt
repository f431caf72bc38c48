package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.generateShortUrl answer. */
class HYKShortLinkBean
