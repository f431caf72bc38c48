/*
 * Sends stack-trace text to TraceManager under the tag "uncaughtException" or "silentThrowable".
 * Silent reports skip expected network and status failures. Any Exception raised while building or
 * sending a silent report is reported again through reportUncaught.
 */
package common.error

import android.util.Log
import com.lorsato.common.exception.ApiStatusFailException
import com.lorsato.common.utils.StatusFalseException
import com.lorsato.trace.TraceManager
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

object ErrorReporter {

    @JvmStatic
    fun reportUncaught(e: Throwable?) {
        val info = getStackTrace(e)
        // A null throwable gives a null trace, so nothing is sent.
        if (info.isNullOrEmpty()) return
        TraceManager.reportExceptionCommon(info, "uncaughtException")
    }

    @JvmStatic
    fun reportSilently(e: Throwable?) {
        reportSilentWithMessage(e)
    }

    /**
     * Reports [e] unless it is one of the expected network or status errors.
     */
    @JvmStatic
    fun reportSilentWithMessage(e: Throwable?, message: String? = "") {
        if (e == null) return
        try {
            if (isExpectedError(e)) return
            val info = getStackTrace(e)
            if (info.isNullOrEmpty()) return
            // The message is prepended with no separator, e.g. "load:" followed directly by the
            // trace.
            val exception = message.orEmpty() + info
            TraceManager.reportExceptionCommon(exception, "silentThrowable")
        } catch (e: Exception) {
            reportUncaught(e)
        }
    }

    private fun getStackTrace(e: Throwable?): String? {
        return if (e != null) Log.getStackTraceString(e) else null
    }

    fun isExpectedError(throwable: Throwable): Boolean {
        // Matching is by type, subclasses included, so any subclass of a listed exception also
        // counts as expected.
        return when (throwable) {
            is HttpException,
            is SocketTimeoutException,
            is UnknownHostException,
            is StreamResetException,
            is SocketException,
            is SSLException,
            is InterruptedException,
            is InterruptedIOException,
            is StatusFalseException,
            is SSLHandshakeException,
            is ApiStatusFailException -> true
            else -> false
        }
    }
}
