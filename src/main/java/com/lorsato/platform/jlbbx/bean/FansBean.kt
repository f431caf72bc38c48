package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMyFansResult answer. */
class FansBean
