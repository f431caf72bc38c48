package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryDraftsCount answer. */
class TordaVexDraftCountBean
