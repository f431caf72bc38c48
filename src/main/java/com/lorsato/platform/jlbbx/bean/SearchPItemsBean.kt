package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.searchPitems answer. */
class SearchPItemsBean
