/*
 * Robolectric tests of the share sheet and ShareViewModel against a local backend and the
 * WeChatApp stub. Sheets open either through the share service's shareGoods or through the home
 * page's share tap. The tests then read the fragment's ShareViewModel, tap sheet buttons, and
 * check MediaStore rows or the Intent WeChat receives. The two empty-poster tests skip the shared
 * backend and point EnvConfig.apiHost at their own one-route HttpServer, calling the view model
 * directly.
 */
package com.lorsato.share

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lorsato.share.ui.ShareDialogFragment
import com.lorsato.share.viewmodel.ShareViewModel
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import env.config.EnvConfig
import home.main.binding.HomeMainBindingBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.ServiceManager
import stubs.backend.BackendServer
import stubs.wechat.WeChatApp
import testsupport.startBackend

/** The share sheet opened through the share service, against the stand-in backend and WeChat app. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    /**
     * Started fresh in setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer
    /**
     * Read on every access, so each use gets the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startBackend()
        // Storage write is granted by default so poster saving can proceed; the no-permission test
        // denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Clears what the WeChat stub recorded in an earlier test, so that lastMessage reflects
        // only this test.
        WeChatApp.reset()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 5000 ms, idling the main looper every 20 ms so that callbacks posted from
     * network threads run. It never fails by itself, so a timeout shows up in the next assertion.
     * The last idle runs whatever was posted after the condition became true.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openSheet(): ShareDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Shares goods 2001; the sheet is added to the activity's own fragment manager under the
        // tag read below.
        ServiceManager.getShareService()!!.shareGoods(activity.supportFragmentManager, 2001L, null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment
    }

    /**
     * Returns the ShareViewModel held in the fragment's own ViewModelStore, creating one if none
     * exists yet.
     */
    private fun ShareDialogFragment.vm() =
        ViewModelProvider(this)[ShareViewModel::class.java]

    /** The home page's share entry, as the user taps it. */
    private fun openSheetFromHome(): ShareDialogFragment {
        val home = ServiceManager.getHomeService()!!.homeFragment!!
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the home fragment at once, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val binding = DataBindingUtil.findBinding<HomeMainBindingBase>((home.requireView() as ViewGroup).getChildAt(0))!!
        binding.tvShare.performClick()
        // From the home page the sheet goes into home's child fragment manager, not the
        // activity's.
        waitFor { home.childFragmentManager.findFragmentByTag("ShareDialogFragment") != null }
        return home.childFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment
    }

    @Test
    fun homeShareEntryShowsThePosterFromTheBackendAndSavingWritesIt() {
        val sheet = openSheetFromHome()
        val vm = sheet.vm()
        waitFor { vm.shareUrl.value != null }
        // The poster URL is built on the backend's url().
        assertEquals(server.url() + "/img/poster-1-.png", vm.shareUrl.value)

        sheet.requireView().findViewById<View>(R.id.tv_save_poster).performClick()
        waitFor { savedPosters() > 0 }
        assertEquals(1, savedPosters())
    }

    /**
     * Counts MediaStore image rows; a null cursor counts as 0.
     */
    private fun savedPosters(): Int =
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)?.use { it.count } ?: 0

    @Test
    fun cardShareReachesWeChatAndClosesTheSheet() {
        // Installing WeChat's package info lets the sheet find WeChat installed.
        shadowOf(app.packageManager).installPackage(WeChatApp.packageInfo())
        val sheet = openSheet()
        sheet.requireView().findViewById<View>(R.id.tv_wechat_friend).performClick()
        // The sheet closing (removing or detached) marks the end of the share tap's work.
        waitFor { sheet.isRemoving || !sheet.isAdded }
        assertTrue(WeChatApp.receive(shadowOf(app).nextStartedActivity))
        val program = WeChatApp.lastMessage()!!.message.mediaObject as WXMiniProgramObject
        assertEquals("gh_stand_in@app", program.userName) // the SDK marks the user name
        assertEquals("pages/goods/detail.html?pitemId=2001", program.path) // the goods' own page
    }

    @Test
    fun withoutStoragePermissionNothingIsSaved() {
        // Undoes the grant from setUp for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val sheet = openSheet()
        waitFor { sheet.vm().shareUrl.value != null }
        sheet.vm().savePoster()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, savedPosters())
        // No activity is started either.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun posterWithoutAnImageUrlShowsTheEmptyPosterMessage() {
        // Port 0 lets the OS pick a free port; every path answers with the same body, whose image
        // is an empty string.
        val backend = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = """{"status":true,"entry":{"image":"","route":"goods/detail?id=1"}}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // Points the app's API host at this server; the global is not restored afterwards.
            EnvConfig.apiHost = "http://127.0.0.1:${backend.address.port}"
            val vm = ShareViewModel(app)
            // One poster entry and no cards.
            vm.setShareParams(arrayListOf(hashMapOf("type" to 90001001)), arrayListOf())
            vm.requestSharePoster()
            waitFor { vm.toastMessage.value != null }
            // The empty image gives the share_poster_url_empty toast, and shareUrl stays null.
            assertEquals(app.getString(R.string.share_poster_url_empty), vm.toastMessage.value)
            assertNull(vm.shareUrl.value)
        } finally {
            // Stopped in finally so the server is released even when an assertion fails.
            backend.stop(0)
        }
    }

    @Test
    fun posterAnswerWithNoImageFieldShowsTheEmptyPosterMessageToo() {
        val backend = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = """{"status":true,"entry":{"route":"goods/detail?id=1"}}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            EnvConfig.apiHost = "http://127.0.0.1:${backend.address.port}"
            val vm = ShareViewModel(app).apply { setShareParams(arrayListOf(hashMapOf("type" to 90001001)), arrayListOf()) }
            vm.requestSharePoster()
            waitFor { vm.toastMessage.value != null }
            assertEquals(app.getString(R.string.share_poster_url_empty), vm.toastMessage.value)
        } finally {
            backend.stop(0)
        }
    }
}
