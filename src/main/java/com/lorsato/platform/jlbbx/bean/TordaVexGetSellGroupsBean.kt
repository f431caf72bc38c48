package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getSellGroupList answer. */
class TordaVexGetSellGroupsBean
