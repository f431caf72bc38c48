/*
 * Opens MineVideoActivity the way ToUrgeListRouter.openVideoLibrary does, by taking the intent it
 * started from a host activity and building the activity from it. The first test checks that the
 * paging adapter loads two pages plus a footer, then deletes the first video and confirms that
 * both the list and the server lose it. The second test holds the server's monitor to check that
 * the pull-to-refresh indicator stays in Refreshing until the reload is answered. setUp points
 * JlBbxConfigure.retrofit at RetrofitHelper's instance, which the direct repository call in the
 * first test also reads.
 */
package com.lorsato.platform.jlbbx.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.generated.MineVideoItemBinding
import app.binding.paging.BaseBindingPagingAdapter
import com.lorsato.common.net.RetrofitHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.model.BbxNoMoreDataVhModel
import com.lorsato.platform.jlbbx.model.MineVideoModel
import com.lorsato.platform.jlbbx.ui.activity.MineVideoActivity
import com.lorsato.platform.jlbbx.util.ToUrgeListRouter
import config.JlBbxConfigure
import kotlinx.coroutines.runBlocking
import materialapi.MaterialService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import repository.MineVideoRepository
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor
import java.time.Duration

/** The video library opened as the guide's link opens it: two pages of ten, then a delete. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineVideoPageTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startBackend()
        JlBbxConfigure.retrofit = RetrofitHelper.instance.retrofit
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun pagesTheVideosByTenAndDeletesOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToUrgeListRouter.openVideoLibrary(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MineVideoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as BaseBindingPagingAdapter
        // Page 1 (ten videos) and page 2 (two, the last: hasNext 0 adds the footer row).
        waitFor { adapter.itemCount == 13 }
        val items = adapter.snapshot().items
        // Ids 7101 to 7112 are the twelve videos across both pages, in server order.
        assertEquals((7101L..7112L).toList(), items.filterIsInstance<MineVideoModel>().map { it.videoId })
        assertTrue(items.last() is BbxNoMoreDataVhModel)
        screenshot(list, "mine-video-library")

        // Scrolled to the top and idled so row 0 has a bound holder.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The holder is cast to the binding holder to reach the item's delete button.
        val row = list.findViewHolderForAdapterPosition(0) as BaseBindingPagingAdapter.BindingViewHolder
        (row.binding as MineVideoItemBinding).deleteBtn.performClick()
        // One row fewer: 13 becomes 12.
        waitFor { adapter.itemCount == 12 }
        assertEquals(7102L, (adapter.snapshot().items.first() as MineVideoModel).videoId)
        // Asks the server for page 1 through a fresh MineVideoRepository, so this check does not
        // depend on the adapter's loaded pages.
        val left = runBlocking { MineVideoRepository(JlBbxConfigure.retrofit.create(MaterialService::class.java)).getVideoList(1) }
        // 7101 is also gone on the server side.
        assertEquals(7102L, left.entry!!.videoList!!.first().videoId)
    }

    @Test
    fun aPullToRefreshKeepsTheIndicatorUntilTheReloadHasAnswered() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToUrgeListRouter.openVideoLibrary(host)
        val activity = Robolectric.buildActivity(MineVideoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseBindingPagingAdapter
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        waitFor { adapter.itemCount == 13 }
        val route = "/materialplatform/front/autoGenerateVideo/list"
        // The call count before the refresh, so the wait below can detect the new list request.
        val before = backend.calls(route)
        val looper = shadowOf(Looper.getMainLooper())
        // The backend holds its answer while the test holds it: the reload is asked, not yet answered.
        synchronized(backend) {
            refresh.autoRefresh()
            waitFor { looper.idleFor(Duration.ofMillis(50)); backend.calls(route) > before }
            // Two seconds of looper time pass while the answer is withheld, so an indicator that
            // closed on a timer would already be closed.
            looper.idleFor(Duration.ofSeconds(2))
            assertEquals(RefreshState.Refreshing, refresh.state)
        }
        // Leaving the synchronized block lets the answer through; the indicator must then return
        // to None.
        waitFor { looper.idleFor(Duration.ofMillis(50)); refresh.state == RefreshState.None }
        assertEquals(RefreshState.None, refresh.state)
    }

    private fun screenshot(view: View, name: String) {
        val root = view.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screens").apply { mkdirs() }
        java.io.File(out, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
