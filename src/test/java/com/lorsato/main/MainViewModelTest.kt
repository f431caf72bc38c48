/*
 * Covers two paths of MainViewModel. The first is the silent-download listener, which passes a
 * downloaded version from UpgradeManager into versionInfo. The second is the WeChat credit-score
 * query sent through WeChatGatewayHelper. The first test marks the active network as wifi, because
 * versions are announced through UpgradeManager's wifi path. The second test reads the requests
 * recorded in WeChatGatewayHelper.sent.
 */
package com.lorsato.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.lorsato.main.viewmodel.MainViewModel
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.entity.VersionInfo
import android.webkit.CookieManager
import com.nsyw.jl_wechatgateway.WeChatGatewayHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.startBackend

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /** A version whose package is already downloaded, announced while on wifi. */
    private fun announce(versionCode: Int): VersionInfo {
        val info = VersionInfo(versionCode = versionCode, downloadUrl = "http://127.0.0.1:1/app.apk")
        // Writes a file where UpgradeManager expects this version's package, creating its folders
        // first, so the version counts as downloaded before it is announced.
        UpgradeManager.getInstance().apkFile(info).apply { parentFile!!.mkdirs() }.writeText("apk")
        UpgradeManager.getInstance().doUpgradeWithWifiEnvironment(info)
        shadowOf(Looper.getMainLooper()).idle()
        return info
    }

    @Test
    fun aSilentlyDownloadedVersionReachesVersionInfoOnlyWhileRegistered() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val vm = MainViewModel(app)

        announce(98)
        // Version 98 is announced before the listener is registered, so it never reaches the view
        // model.
        assertNull(vm.versionInfo.value)

        vm.registerSilentDownloadListener()
        val downloaded = announce(99)
        // The same VersionInfo object is passed on, not an equal copy.
        assertSame(downloaded, vm.versionInfo.value)

        vm.unregisterSilentDownloadListener()
        announce(100)
        // After unregistering, version 100 is not delivered and 99 stays.
        assertSame(downloaded, vm.versionInfo.value)
    }

    @Test
    fun creditScoreQueryGoesThroughTheWeChatGatewayOnlyWithAMobile() {
        val server = startBackend()
        CookieManager.getInstance().setCookie(server.url(), "sid=1")
        WeChatGatewayHelper.sent.clear()
        val vm = MainViewModel(RuntimeEnvironment.getApplication())
        try {
            // An empty mobile sends nothing; only the second call should produce a request.
            vm.queryWeChatCreditScore("")
            vm.queryWeChatCreditScore("13800000000")
            // Up to 100 rounds of idling plus a 20 ms sleep wait for the request; single() then
            // fails if none or more than one was sent.
            repeat(100) {
                if (WeChatGatewayHelper.sent.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            }
            val (method, url, headers) = WeChatGatewayHelper.sent.single()
            assertEquals("GET", method)
            assertTrue(url.endsWith("/rubik/user/createUserThirdPartyRiskIndex?subBizType=323"))
            assertEquals("13800000000", headers["x-cloudbase-phone"])
        } finally {
            server.stop()
        }
    }
}
