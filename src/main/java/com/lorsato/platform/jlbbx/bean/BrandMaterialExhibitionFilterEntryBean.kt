package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryExhibitionBrandInfo answer. */
class BrandMaterialExhibitionFilterEntryBean
