package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getFxjShortLinkRouter answer. */
class MaterialRelateLinkEntryBean
