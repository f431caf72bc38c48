package share

/** Told how a WeChat share goes. */
interface ShareListener {
    fun onSuccess()
    fun onProgress(progress: Int)
}
