package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.batchGeneratePoster answer. */
class BatchGeneratePosterBean
