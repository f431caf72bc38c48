package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.refreshDraftContent answer. */
class TordaVexDraftBean
