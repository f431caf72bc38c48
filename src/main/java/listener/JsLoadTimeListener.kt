package listener

/** Receives the RN layer's timings: bundle load, instance-manager start and bundle download. */
interface JsLoadTimeListener {
    fun onJsLoad(url: String, timeMs: Long, success: Boolean)

    fun onInitReactInstanceManager(timeMs: Long)

    fun onDownload(url: String, timeMs: Long, success: Boolean)
}
