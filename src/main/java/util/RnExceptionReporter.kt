package util

import com.lorsato.jlreactnativelib.manager.RNManager

/** Hands an RN-layer exception to the listener set on [RNManager] (none set: dropped). */
object RnExceptionReporter {
    fun report(e: Exception) {
        RNManager.instance.getJlRnExceptionListener()?.onException(e)
    }
}
