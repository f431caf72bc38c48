package com.lorsato.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.lorsato.main.viewmodel.MainViewModel
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.entity.VersionInfo
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /** A version whose package is already downloaded, announced while on wifi. */
    private fun announce(versionCode: Int): VersionInfo {
        val info = VersionInfo(versionCode = versionCode, downloadUrl = "http://127.0.0.1:1/app.apk")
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
        assertNull(vm.versionInfo.value)

        vm.registerSilentDownloadListener()
        val downloaded = announce(99)
        assertSame(downloaded, vm.versionInfo.value)

        vm.unregisterSilentDownloadListener()
        announce(100)
        assertSame(downloaded, vm.versionInfo.value)
    }
}
