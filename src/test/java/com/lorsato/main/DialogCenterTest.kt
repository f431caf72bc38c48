/*
 * Opens the "index_popup" scene through the main service's showDialog and follows
 * DialogCenterFragment and its DialogCenterViewModel as the backend's posters are closed one by
 * one. The fragment is found by tag, and its view model is read through ViewModelProvider on that
 * fragment. The completion callback marks when the scene is done.
 */
package com.lorsato.main

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lorsato.main.dialog.DialogCenterFragment
import com.lorsato.main.dialog.vm.DialogCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ServiceManager
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class DialogCenterTest {

    private lateinit var server: BackendServer
    /**
     * Built only when a test reads it; the rotation test uses its own controller instead.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    /**
     * The fragment is looked up under its simple class name.
     */
    private val tag = DialogCenterFragment::class.java.simpleName

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theScenesPostersShowOneAtATimeAndClosingTheLastCompletes() {
        var completed = false
        // The lambda is the completion callback, which the tests expect only once the last poster
        // closes or the fetch fails.
        ServiceManager.getMainService()!!.showDialog(activity, activity.supportFragmentManager, "index_popup") { completed = true }
        waitFor(3000) { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag) as DialogCenterFragment
        val vm = ViewModelProvider(fragment)[DialogCenterViewModel::class.java]
        // Posters arrive from the backend off the main thread, so the test waits until the first
        // one, id 2, is current.
        waitFor(3000) { vm.currentDialog.value?.popupId == 2L }
        assertEquals(2L, vm.currentDialog.value?.popupId)

        fragment.requireView().findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After one idle, closing id 2 has moved to id 5, a save-picture poster, and the scene is
        // not complete yet.
        assertEquals(5L, vm.currentDialog.value?.popupId)
        assertTrue(vm.currentDialog.value!!.isSavePicAction)
        assertFalse(completed)

        fragment.requireView().findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the last poster runs the callback and removes the fragment.
        assertTrue(completed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun rotatingKeepsTheSecondPosterAfterTheFirstWasClosed() {
        // The controller is kept so recreate() can rebuild this activity.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ServiceManager.getMainService()!!.showDialog(controller.get(), controller.get().supportFragmentManager, "index_popup") {}
        waitFor(3000) { controller.get().supportFragmentManager.findFragmentByTag(tag) != null }
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(tag) as DialogCenterFragment
        waitFor(3000) { ViewModelProvider(fragment)[DialogCenterViewModel::class.java].currentDialog.value?.popupId == 2L }
        fragment.requireView().findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() restores the fragment under the same tag; the new instance's view model still
        // holds 5, so the closed poster 2 does not come back.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val recreated = controller.get().supportFragmentManager.findFragmentByTag(tag) as DialogCenterFragment
        assertEquals(5L, ViewModelProvider(recreated)[DialogCenterViewModel::class.java].currentDialog.value?.popupId)
    }

    @Test
    fun aFailedFetchStillCompletesWithoutADialog() {
        // Stopping the backend first makes the poster fetch fail; the callback must still run and
        // no fragment is added.
        server.stop()
        var completed = false
        ServiceManager.getMainService()!!.showDialog(activity, activity.supportFragmentManager, "index_popup") { completed = true }
        waitFor(3000) { completed }
        assertTrue(completed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
