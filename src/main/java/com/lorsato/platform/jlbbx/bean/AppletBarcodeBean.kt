package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.shareToMoment answer. */
class AppletBarcodeBean
