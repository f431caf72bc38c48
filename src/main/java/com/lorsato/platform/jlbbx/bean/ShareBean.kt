package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.arkShareToMoments answer. */
class ShareBean
