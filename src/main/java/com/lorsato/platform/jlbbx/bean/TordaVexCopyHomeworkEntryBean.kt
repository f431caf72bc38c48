package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryCopyHomeTextContent answer. */
class TordaVexCopyHomeworkEntryBean
