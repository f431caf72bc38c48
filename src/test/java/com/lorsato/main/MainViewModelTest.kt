package com.lorsato.main

import android.os.Looper
import com.lorsato.main.viewmodel.MainViewModel
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.entity.VersionInfo
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun aSilentDownloadReachesVersionInfoAndTheCacheCheckUntilUnregistered() {
        val vm = MainViewModel(RuntimeEnvironment.getApplication())
        vm.registerSilentDownloadListener()
        val downloaded = VersionInfo("2.0.0")
        UpgradeManager.getInstance().onSilentDownloadSuccess(downloaded)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(downloaded, vm.versionInfo.value)

        var cached: VersionInfo? = null
        vm.checkUpgradeWithCache { cached = it }
        assertSame(downloaded, cached)

        vm.unregisterSilentDownloadListener()
        UpgradeManager.getInstance().onSilentDownloadSuccess(VersionInfo("3.0.0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(downloaded, vm.versionInfo.value)
    }
}
