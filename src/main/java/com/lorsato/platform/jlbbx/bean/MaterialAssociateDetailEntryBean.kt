package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMaterialAssociateDetail answer. */
class MaterialAssociateDetailEntryBean
