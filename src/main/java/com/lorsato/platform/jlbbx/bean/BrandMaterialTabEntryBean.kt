package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getBrandPersonalMaterialCount answer. */
class BrandMaterialTabEntryBean
