package wechat

/** The outcome of a WeChat pay request. */
interface WechatPayListener {
    fun onSucceed()

    /** [errorCode] is the SDK's BaseResp.ErrCode (-2 cancelled by the user). */
    fun onFailed(errorCode: Int)
}
