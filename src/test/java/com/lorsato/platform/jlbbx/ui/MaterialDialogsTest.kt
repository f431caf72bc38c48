/*
 * Exercises two dialog fragments in a bare AppCompatActivity. setUp starts a BackendServer on port
 * 0, so the system picks a free port, points EnvConfig.apiHost at it and grants
 * WRITE_EXTERNAL_STORAGE so saving to the album is permitted. The progress test gives
 * ProgressDialogFragment three image URLs, one under a path the server does not serve, and checks
 * what the DownloadResultListener receives. The guide test taps the guide's button and checks the
 * dismiss callback and the started activity.
 */
package com.lorsato.platform.jlbbx.ui

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.tools.DownloadUtil
import com.lorsato.platform.jlbbx.ui.activity.MineVideoActivity
import com.lorsato.platform.jlbbx.ui.dialog.DownloadResultListener
import com.lorsato.platform.jlbbx.ui.dialog.MineVideoGuideDialog
import com.lorsato.platform.jlbbx.ui.dialog.ProgressDialogFragment
import env.config.EnvConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** The save-to-album progress dialog and the video-generation guide. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialDialogsTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        EnvConfig.apiHost = backend.url()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls check for up to 10 seconds, advancing the main looper 50 ms per round; it does not
     * fail on timeout, so the assertion that follows each call carries the test.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            // The dialog waits 500 ms (main-looper time) before it reports.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // The real sleep gives background threads wall-clock time between looper advances.
            Thread.sleep(10)
        }
    }

    @Test
    fun progressDialogSavesEachUrlAndReportsTheSavedOnes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Null until the listener fires, which lets waitFor detect the callback.
        var result: Pair<Boolean, List<DownloadUtil.DownloadResult.Success>>? = null
        // Three URLs on the test server; only the first two are expected to be saved.
        val urls = arrayListOf("${backend.url()}/img/a.png", "${backend.url()}/img/b.png", "${backend.url()}/missing/c.png")
        ProgressDialogFragment.show(activity.supportFragmentManager, urls, 0, 0, object : DownloadResultListener {
            override fun onDownloadResult(success: Boolean, saved: List<DownloadUtil.DownloadResult.Success>) {
                result = success to saved
            }
        })
        // Runs the pending commit so the fragment is in the manager before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ProgressDialogFragment>().single()
        assertEquals("正在保存相片到相册…", dialog.requireView().findViewById<TextView>(R.id.title_text).text.toString())
        // The screenshot is taken once getProgress reports 2, before the result arrives.
        waitFor { dialog.getProgress() == 2 }
        screenshot(dialog.requireView(), "material-save-progress")
        waitFor { result != null }
        // The failed URL is dropped; the two saved ones are reported, and the dialog closes.
        assertEquals(true, result!!.first)
        // The saved URLs must come back in the order they were given.
        assertEquals(urls.take(2), result!!.second.map { it.url })
        // Dismissal is awaited with the looper moving and then asserted, because waitFor itself
        // never fails.
        waitFor { activity.supportFragmentManager.fragments.none { it is ProgressDialogFragment } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is ProgressDialogFragment })
    }

    @Test
    fun guideOpensTheVideoLibraryAndTellsItsDismissal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var dismissed = 0
        // The trailing lambda is the dismiss callback; counting calls checks that it fires exactly
        // once.
        MineVideoGuideDialog.show(activity.supportFragmentManager) { dismissed++ }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MineVideoGuideDialog>().single()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_guide).text.contains("我的视频库"))
        screenshot(dialog.requireView(), "material-video-guide")
        dialog.requireView().findViewById<View>(R.id.btn_open).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
        // nextStartedActivity returns the intent Robolectric recorded from the host, which must
        // target MineVideoActivity.
        assertEquals(MineVideoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun screenshot(view: View, name: String) {
        val root = view.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screens").apply { mkdirs() }
        java.io.File(out, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
