/*
 * Checks that ServiceManager returns an IBbxServiceImpl and that its getRouterByCommand, run in a
 * Main scope against BackendServer, passes the command's route to the callback. The loop checks up
 * to 100 times, sleeping 30 ms and idling the main looper each time so posted callback work can
 * run, about 3 s in all.
 */
package com.lorsato.jlbbx_wrapper

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ServiceManager
import testsupport.startBackend

@RunWith(RobolectricTestRunner::class)
class BbxServiceTest {

    private val server = startBackend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aCopiedCommandIsAnsweredWithItsRouteForTheRegisteredUser() {
        val service = ServiceManager.getBbxService()
        assertTrue(service is IBbxServiceImpl)
        var router: String? = null
        service!!.getRouterByCommand(CoroutineScope(Dispatchers.Main), "LOR123", 1) { router = it }
        var waits = 0
        while (router == null && waits++ < 100) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("lorsato://goods/detail?pitemId=2001", router)
    }
}
