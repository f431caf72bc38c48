package com.lorsato.order.bean

/** Data of the OrderApi.payPayOrder and OrderApi.payOrder answers. */
class PayOrderBean {
    var bizOrderId: String? = null
    var bizOrderIdList: List<String>? = null
    /** False when nothing is left to pay outside the app (the balance covered it). */
    var useThirdPay: Boolean = false
    var alipayAppParam: String? = null
    var wxhcPrepayAPPDTO: WxPrepay? = null

    /** The prepay answer for WeChat pay, or for the mini-program pay ways. */
    class WxPrepay {
        var partnerid: String? = null
        var prepayid: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
        var lianLianPrepayDTO: LianLianPrepay? = null
        var indirectPrepayInfo: IndirectPrepayInfo? = null
    }

    /** LianLian pay through its WeChat mini program; [path] is the mini program's pay page. */
    class LianLianPrepay {
        var useLianLianSDK: Boolean = false
        var appid: String? = null
        var path: String? = null
    }
}
