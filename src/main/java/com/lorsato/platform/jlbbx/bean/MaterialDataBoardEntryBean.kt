package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryDataOverview answer. */
class MaterialDataBoardEntryBean
