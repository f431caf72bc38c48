package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryAutoAddFansTask answer. */
class MaterialAddFansProgressBean
