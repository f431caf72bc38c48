/*
 * Drives PushFragment inside a bare AppCompatActivity against a stub backend that is started fresh
 * for each test, then reads the header texts and the two RecyclerViews that the fragment's
 * ViewPager adapter builds. setUp clears RecordingShareService's list and registers the service as
 * the ARouter provider before any fragment is shown, so share taps land in that list. The helpers
 * run in this order: show attaches the fragment with commitNow, lists takes the pages from the
 * pager adapter, and row forces a layout so view holders exist before a click. The error test
 * stops the server before showing and restarts it on the same port for the retry.
 */
package com.lorsato.usercenter.push

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common_service.service.share.IShareService
import com.lorsato.usercenter.R
import com.lorsato.usercenter.push.ui.PushFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.net.URI
import testsupport.startBackend
import testsupport.waitFor

/** The push page: income header, the two rank lists, sharing a rank item, error rows with retry. */
@RunWith(RobolectricTestRunner::class)
class PushFragmentTest {

    /** Records the posters handed to the share dialog. */
    class RecordingShareService : IShareService {
        override fun init(context: Context?) {}
        override fun multiShare(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) {}
        /**
         * Keeps only the pitemId of the first poster and the first card, so each list must hold at
         * least one entry; the values come out of the maps as Any and are compared against Long
         * ids in the test.
         */
        override fun showShareDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) {
            shared.add(posterList[0]["pitemId"] to cardList[0]["pitemId"])
        }
        override fun showPosterDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) {}
        override fun shareGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?) {}
        override fun shareNewcomerGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?) {}

        companion object {
            /**
             * Lives in the companion, so the instance ARouter creates and the test read the same
             * list; it outlives a single test, which is why setUp clears it.
             */
            val shared = ArrayList<Pair<Any?, Any?>>()
        }
    }

    /**
     * Reassigned when the error test restarts the backend, so tearDown stops whichever server is
     * current.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        RecordingShareService.shared.clear()
        // Maps the share service path to the recorder as a PROVIDER route in group share, so an
        // ARouter provider lookup of that path resolves to RecordingShareService instead of a real
        // share dialog.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/share/service"] = RouteMeta.build(RouteType.PROVIDER, RecordingShareService::class.java, "/share/service", "share", null, -1, Int.MIN_VALUE)
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * startTime defaults to 0, and only the latest-profit test overrides it; the other
     * createInstance arguments stay fixed. commitNow runs the transaction synchronously, so
     * requireView already has a view to return.
     */
    private fun show(startTime: Long = 0L): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PushFragment.createInstance(2, startTime, 1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun RecyclerView.row(position: Int): View {
        // Measures at exactly 1080 wide and at most 1920 tall, then lays out to the measured
        // height, so the RecyclerView binds holders for its visible rows; without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.lists(): List<RecyclerView> {
        val pager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        // Asks the pager adapter to instantiate each page directly, so every page must be a
        // RecyclerView, and the destructuring in the tests needs at least two pages.
        return (pager.adapter as adapter.PushPagerAdapter).let { a -> (0 until a.count).map { a.instantiateItem(pager, it) as RecyclerView } }
    }

    @Test
    fun showsIncomeAndBothRankListsAndSharesTheItemId() {
        val root = show()
        val (list1, list2) = root.lists()
        val income = root.findViewById<TextView>(R.id.tv_income_sum)
        // Both rank loads and the income load are asynchronous, so the test proceeds only when
        // list one has 3 rows, list two has 2 and the income text contains a digit.
        waitFor(5000) { (list1.adapter?.itemCount ?: 0) == 3 && (list2.adapter?.itemCount ?: 0) == 2 && income.text.any { it.isDigit() } }
        assertEquals("累计收益 1288.50 元", root.findViewById<TextView>(R.id.tv_income_sum).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.ll_fans).visibility)
        assertTrue(root.findViewById<TextView>(R.id.tv_income_latest).text.startsWith("粉丝1 +12.4"))
        assertEquals("热销商品A", list1.row(0).findViewById<TextView>(R.id.tv_goods_title).text.toString())

        // The second tab's list; its park item shares its first goods.
        root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = 1
        // Clicking the second list first makes the recorded order 20001 and then 10001, which is
        // the order the assertion expects.
        list2.row(0).findViewById<View>(R.id.tv_share).performClick()
        list1.row(0).findViewById<View>(R.id.tv_share).performClick()
        assertEquals(listOf<Pair<Any?, Any?>>(20001L to 20001L, 10001L to 10001L), RecordingShareService.shared)
    }

    @Test
    fun theLatestProfitIsTheFirstAfterThePagesStartTime() {
        // Compared with the default start time of 0, whose header begins with the +12.4 entry,
        // this start time makes the header begin with the +8.8 entry.
        val latest = show(startTime = 1765050000000L).findViewById<TextView>(R.id.tv_income_latest)
        waitFor(5000) { latest.text.isNotBlank() }
        assertTrue(latest.text.startsWith("粉丝2 +8.8"))
    }

    @Test
    fun failedLoadsShowErrorRowsAndTheErrorRowReloadsItsOwnList() {
        // The port is kept so that the restarted server answers at the same address the fragment
        // already uses.
        val port = URI(server.url()).port
        server.stop()
        val root = show()
        val (list1, list2) = root.lists()
        // Once its load fails, each list holds exactly one row, the error row.
        waitFor(5000) { list1.adapter?.itemCount == 1 && list2.adapter?.itemCount == 1 && root.findViewById<View>(R.id.tv_error).isShown }
        assertTrue(root.findViewById<View>(R.id.tv_error).isShown)
        assertEquals(R.layout.usercenter_push_item_error, list2.adapter!!.getItemViewType(0))

        // The restart comes only after the error rows are shown, so both first loads fail and only
        // the retry reaches a live server.
        server = BackendServer.start(port)
        // Tapping list two's error row reloads list two alone: list two reaches 2 rows while list
        // one keeps its single error row.
        list2.row(0).performClick()
        waitFor(5000) { list2.adapter?.itemCount == 2 }
        assertEquals(2, list2.adapter!!.itemCount)
        assertEquals(1, list1.adapter!!.itemCount)
    }
}
