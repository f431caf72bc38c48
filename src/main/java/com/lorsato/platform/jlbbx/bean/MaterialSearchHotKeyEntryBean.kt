package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryHotSearchKeyWordList answer. */
class MaterialSearchHotKeyEntryBean
