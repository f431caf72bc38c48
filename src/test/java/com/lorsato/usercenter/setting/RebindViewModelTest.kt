/*
 * Exercises RebindViewModel's input and submit paths on the Robolectric application against a stub
 * backend. Each test calls onWeChatNumberChanged and then refreshSubmitEnabled before reading the
 * flags. The failure test stops the server before submitBind and starts a new one on port 0
 * afterwards.
 */
package com.lorsato.usercenter.setting

import android.app.Application
import android.os.Looper
import com.lorsato.usercenter.setting.viewmodel.RebindViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** Rebinding the WeChat number: input state and submit through SettingRepository. */
@RunWith(RobolectricTestRunner::class)
class RebindViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var vm: RebindViewModel

    @Before
    fun setUp() {
        server = startBackend()
        vm = RebindViewModel(RuntimeEnvironment.getApplication() as Application)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns as soon as any toast is set; for a failed submit that can still be the earlier error
     * toast rather than the final one.
     */
    private fun waitForToast(): String? {
        waitFor(5000) { vm.toastMessage.value != null }
        return vm.toastMessage.value
    }

    @Test
    fun submitSendsTheNumberAndToastsSuccess() {
        vm.onWeChatNumberChanged("wx_lorsato")
        vm.refreshSubmitEnabled()
        assertTrue(vm.inputChanged.get() && vm.submitEnabled.get())
        vm.submitBind()
        assertEquals("绑定成功", waitForToast())
    }

    @Test
    fun emptyInputDisablesSubmitAndAFailedCallToastsFailure() {
        vm.onWeChatNumberChanged("")
        vm.refreshSubmitEnabled()
        // An empty number leaves both inputChanged and submitEnabled false.
        assertFalse(vm.inputChanged.get() || vm.submitEnabled.get())
        server.stop()
        vm.submitBind()
        // handleError toasts the error first; the failure toast is the last one.
        waitForToast()
        // Runs the work still posted to the main looper, so the later failure toast has replaced
        // the first one before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("绑定失败", vm.toastMessage.value)
        server = BackendServer.start(0)
    }
}
