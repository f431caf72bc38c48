package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryPitemDetailCircleList answer. */
class MaterialSearchEntryBean
