package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.querySaveTargetUserList answer. */
class TordaVexAutoSaveEntryBean
