package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.editCallCopyInfo answer. */
class CopyHomeTextChangeOperationBean
