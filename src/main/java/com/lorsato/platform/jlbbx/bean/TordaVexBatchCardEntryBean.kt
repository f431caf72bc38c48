package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.batchGenerateCard answer. */
class TordaVexBatchCardEntryBean
