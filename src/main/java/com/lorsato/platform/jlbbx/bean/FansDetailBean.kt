package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryFanGroup answer. */
class FansDetailBean
