package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryGroupAndDraftsList answer. */
class TordaVexCardListEntryBean
