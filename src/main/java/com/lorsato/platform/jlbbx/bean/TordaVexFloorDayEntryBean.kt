package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryEditorClimbFloorList answer. */
class TordaVexFloorDayEntryBean
