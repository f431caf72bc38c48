package com.lorsato.order.bean

/** Indirect pay: the WeChat mini program and page that take the payment. */
class IndirectPrepayInfo(
    val miniProgramId: String = "",
    val path: String = ""
)
