package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryGroupResult answer. */
class FansGroupBean
