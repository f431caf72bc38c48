package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.listDrafts answer. */
class TordaVexDraftEntryBean
