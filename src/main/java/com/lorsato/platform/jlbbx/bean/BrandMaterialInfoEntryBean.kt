package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getBrandInfo answer. */
class BrandMaterialInfoEntryBean
