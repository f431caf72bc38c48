package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.moreMaterials answer. */
class TordaVexGoodsMoreMaterialEntryBean
