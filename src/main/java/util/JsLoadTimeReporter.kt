package util

import com.lorsato.jlreactnativelib.manager.RNManager

/** Hands the RN layer's timings to the listener set on [RNManager] (none set: dropped). */
object JsLoadTimeReporter {
    fun reportRnInit(timeMs: Long) {
        RNManager.instance.getJsLoadTimeListener()?.onInitReactInstanceManager(timeMs)
    }

    fun reportJsLoad(path: String, timeMs: Long, success: Boolean) {
        RNManager.instance.getJsLoadTimeListener()?.onJsLoad(path, timeMs, success)
    }
}
