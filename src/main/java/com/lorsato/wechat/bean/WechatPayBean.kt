package com.lorsato.wechat.bean

/** The fields of a WeChat pay request (the SDK's PayReq) as the cashier fills them from the prepay answer. */
class WechatPayBean {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
