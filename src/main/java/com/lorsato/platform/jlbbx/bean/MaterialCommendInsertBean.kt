package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.createOrUpdateComment answer. */
class MaterialCommendInsertBean
