package alipay

/** The outcome of an Alipay payment. */
interface AlipayListener {
    fun onSucceed()

    /** [resultStatus] is Alipay's result code (6001 cancelled, 4000 failed ...). */
    fun onFailed(resultStatus: String?)
}
