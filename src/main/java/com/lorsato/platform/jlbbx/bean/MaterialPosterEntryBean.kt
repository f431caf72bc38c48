package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.batchGeneratePosterEntries answer. */
class MaterialPosterEntryBean
