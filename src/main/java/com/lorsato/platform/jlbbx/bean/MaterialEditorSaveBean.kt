package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.saveMaterialEditor answer. */
class MaterialEditorSaveBean
