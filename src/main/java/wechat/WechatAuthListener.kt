package wechat

/** Told how a WeChat login authorisation ended: the auth code, or the WeChat error code. */
interface WechatAuthListener {
    fun onFailed(errorCode: Int)
    fun onSucceed(code: String?)
}
