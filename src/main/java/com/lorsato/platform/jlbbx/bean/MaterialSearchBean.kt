package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getMaterialDetailInfo answer. */
class MaterialSearchBean
