/*
 * Checks that a CBaseViewModel obtained through getViewModel in a CBaseDialogFragment has its
 * toast and loading requests shown by that dialog. VmDialog fetches the view model in onCreate, so
 * vm is ready once the show transaction has run.
 */
package com.lorsato.common.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lorsato.common.widget.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DialogViewModel(application: Application) : CBaseViewModel(application)

class VmDialog : CBaseDialogFragment() {
    lateinit var vm: DialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel(DialogViewModel::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
class CBaseDialogFragmentTest {

    @Test
    fun viewModelToastAndLoadingReachTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = VmDialog()
        dialog.show(activity.supportFragmentManager, "vm")
        // show only commits the transaction; executing it runs onCreate, which is where vm gets
        // set.
        activity.supportFragmentManager.executePendingTransactions()

        dialog.vm.showToast("已保存")
        dialog.vm.showLoading()
        // Idling runs everything posted to the main thread, so both the toast and the loading
        // dialog appear before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
