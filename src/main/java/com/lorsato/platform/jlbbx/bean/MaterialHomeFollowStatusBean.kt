package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryRelation answer. */
class MaterialHomeFollowStatusBean
