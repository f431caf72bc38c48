package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryDraftsGroupCount answer. */
class TordaVexClearDraftEntryBean
