package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.shareFxbNoteSave answer. */
class MaterialNoteEntryBean
