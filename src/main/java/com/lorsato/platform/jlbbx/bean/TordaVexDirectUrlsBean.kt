package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getDirectUrlList answer. */
class TordaVexDirectUrlsBean
