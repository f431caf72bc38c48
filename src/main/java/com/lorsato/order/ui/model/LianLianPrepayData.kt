package com.lorsato.order.ui.model

/** The WeChat mini program (and page) that takes a LianLian payment. */
data class LianLianPrepayData(val appId: String, val path: String)
