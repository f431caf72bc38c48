/*
 * Checks the home tab fragment from the home service, shown in a bare AppCompatActivity on
 * Robolectric, against local HTTP servers. setUp starts a BackendServer and tearDown stops
 * whichever one backend holds at that point. show() attaches the fragment with commitNow and pulls
 * its data binding from the first child of the fragment view. clickItem lays out a RecyclerView so
 * that its view holders exist before one is clicked. Two tests instead set EnvConfig.apiHost to
 * their own MockWebServer before show(), with a dispatcher that serves chosen bodies.
 */
package com.lorsato.home.main.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.common_service.service.home.IHomeService
import env.config.EnvConfig
import home.main.binding.HomeMainBindingBase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The home tab from IHomeService on the stand-in backend: categories, pager, more panel, net-error retry. */
@RunWith(RobolectricTestRunner::class)
class HomeMainFragmentTest {

    /**
     * A var so the net-error test can replace it with a restarted server; tearDown then stops the
     * server that is still running, not the one stopped earlier.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Attaches the home fragment to android.R.id.content and returns its binding. commitNow makes
     * the view exist before the lookup, and the binding is found on the first child of the
     * fragment's root ViewGroup.
     */
    private fun show(): HomeMainBindingBase {
        // Either !! throws at once if the home service or its fragment is null, which fails the
        // test here and not later.
        val fragment = ServiceManager.getHomeService()!!.homeFragment!!
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return DataBindingUtil.findBinding<HomeMainBindingBase>(fragment.view!!.let { (it as android.view.ViewGroup).getChildAt(0) })!!
    }

    @Test
    fun showsCategoriesAndPagesAndSelectsFromStripAndMorePanel() {
        val b = show()
        // The category adapter fills only after the response arrives, so its count is polled
        // before any assertion.
        waitFor { (b.rvCategoryTab.adapter?.itemCount ?: 0) > 0 }
        // The strip and the pager must hold the same count, four with the default backend.
        assertEquals(4, b.rvCategoryTab.adapter!!.itemCount)
        assertEquals(4, b.vpContainer.adapter!!.count)

        // Tapping strip position 1 must move the pager to page 1.
        clickItem(b.rvCategoryTab, 1)
        assertEquals(1, b.vpContainer.currentItem)

        b.tvMoreCategory.performClick()
        // Runs the work posted to the main looper so the panel's visibility change is applied
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Visibility is checked on the list's parent, the view that is shown and hidden as a
        // whole.
        assertEquals(View.VISIBLE, (b.rvMoreCategory.parent as View).visibility)
        clickItem(b.rvMoreCategory, 2)
        assertEquals(2, b.vpContainer.currentItem)
        // Picking from the panel both switches the page and hides the panel again.
        assertEquals(View.GONE, (b.rvMoreCategory.parent as View).visibility)
    }

    @Test
    fun netErrorPageRetryLoadsOnceTheBackendAnswers() {
        // The URL is kept before stopping, so apiHost points at an address with no listener and
        // the first load fails with a network error.
        val url = backend.url()
        backend.stop()
        EnvConfig.apiHost = url
        val b = show()
        val retry = b.root.findViewById<View>(com.lorsato.common.R.id.tv_retry)
        waitFor { retry.isShown }
        assertTrue(retry.isShown)

        // Port 0 lets the system pick a free port, so url() is read again for apiHost on the next
        // line.
        backend = BackendServer.start(0)
        EnvConfig.apiHost = backend.url()
        // Retry is clicked only after apiHost changes, so the reload goes to the live server.
        retry.performClick()
        waitFor { (b.rvCategoryTab.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, b.vpContainer.adapter!!.count)
        // Once data arrives the error page must be gone.
        assertTrue(!retry.isShown)
    }

    @Test
    fun aFailedPopUpRouteRequestKeepsTheLoadedTabsWithoutTheErrorPage() {
        // Only the index and category paths answer; every other path, the pop-up route included,
        // gets 404.
        val home = homeServer("""{"status":true,"entry":{"searchText":"搜索商品"}}""")
        val b = show()
        // A set hideSkeletonEvent marks the end of loading, after which the tab count no longer
        // changes.
        waitFor { b.viewModel!!.hideSkeletonEvent.value != null }
        // Two categories from homeServer give two pages even though another request failed.
        assertEquals(2, b.vpContainer.adapter!!.count)
        assertFalse(b.root.findViewById<View>(com.lorsato.common.R.id.tv_retry).isShown)
        home.shutdown()
    }

    @Test
    fun theErrorPageShowsTheFailedRequestsMessage() {
        // With status false, the message carried by the index response must be the text on the
        // error page.
        val home = homeServer("""{"status":false,"message":"首页维护中"}""")
        val b = show()
        val message = b.root.findViewById<TextView>(com.lorsato.common.R.id.tv_error_message)
        waitFor { message.isShown }
        assertEquals("首页维护中", message.text.toString())
        home.shutdown()
    }

    /** A backend answering the index with [index] and two categories with a message; the pop-up route and the rest are not found. */
    private fun homeServer(index: String) = MockWebServer().apply {
        // Matches on the encoded path only, so query parameters do not affect which body is
        // chosen.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                "/ark/indexAggregat/queryIndexInfoForAppV2" -> MockResponse().setBody(index)
                "/jl-cms/lingXi/fxjApp/queryFrontCategoryList" -> MockResponse().setBody("""{"status":true,"message":"操作成功",""" +
                    """"entry":{"list":[{"marketCategoryId":0,"name":"推荐"},{"marketCategoryId":1,"name":"女装"}]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
        // url("/") ends in a slash, and trimming it keeps request paths that begin with a slash
        // from producing a double slash.
        EnvConfig.apiHost = url("/").toString().trimEnd('/')
    }

    /**
     * Measures at an exact width of 1080 and a height of at most 1920, then lays out. Without
     * layout, findViewHolderForAdapterPosition returns null and the !! fails.
     */
    private fun clickItem(rv: RecyclerView, position: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Lets effects that the click posts to the main thread run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
