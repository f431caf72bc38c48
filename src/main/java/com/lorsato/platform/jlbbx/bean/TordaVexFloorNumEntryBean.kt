package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryDesignatedDateClimbFloorCount answer. */
class TordaVexFloorNumEntryBean
