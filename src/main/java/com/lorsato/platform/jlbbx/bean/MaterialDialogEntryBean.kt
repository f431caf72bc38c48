package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryPopupList answer. */
class MaterialDialogEntryBean
