package testsupport

import android.os.Looper
import env.config.EnvConfig
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Starts the stand-in backend on a free port and points both of the app's hosts (EnvConfig) at it. */
fun startBackend(): BackendServer = BackendServer.start(0).also {
    EnvConfig.apiHost = it.url()
    EnvConfig.apiHostGateway = it.url()
}

/** Runs the main looper until [done] holds or [ms] pass, sleeping between runs so that network answers arrive. */
fun waitFor(ms: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
