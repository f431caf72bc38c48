package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.querySuperBrandTabList answer. */
class MaterialSuperBrandTabEntryBean
