/*
 * Drives the home top bar through the home fragment on Robolectric, with a BackendServer for each
 * test. SearchService and ShareService are providers that record each call they get as a string in
 * the shared companion list calls, which setUp clears. registerServices first saves the existing
 * entries of ARouter's static route table, which routes reads by reflection, and then writes both
 * providers into it. tearDown puts those entries back and restores the default time zone. setHour
 * shifts the default zone so the local clock reads a chosen hour, which the share-tip test depends
 * on.
 */
package com.lorsato.home.main.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.common.utils.PreferenceUtils.PreferenceKey.KEY_LAST_SHOW_SHARE_ANIM_DATE
import com.lorsato.common_service.service.search.ISearchService
import com.lorsato.common_service.service.share.IShareService
import com.lorsato.utils.data.TimeUtil
import databinding.HomeRvBinding
import home.main.binding.HomeMainBindingBase
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The home top bar: search, image search and share reach their services; the share tip shows once a
 * day from 06:00; back-to-top scrolls the feed page up (HomeRvUI); the floating resource-place image
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTopBarTest {

    /**
     * Kept static because the provider instances are made from the registered classes, not by the
     * test, and still need a place to write to.
     */
    companion object {
        val calls = ArrayList<String>()
    }

    /**
     * Records goSearch with its keyword and page tag, and createImageSearchDialog as "image"; the
     * other methods do nothing.
     */
    class SearchService : ISearchService {
        override fun init(context: android.content.Context?) {}
        override fun openSearch(context: android.content.Context?, pageTag: String) {}
        override fun goSearch(context: android.content.Context?, keyword: String, pageTag: String) { calls.add("search $keyword $pageTag") }
        override fun createImageSearchDialog(): DialogFragment? { calls.add("image"); return null }
    }

    /**
     * Records showShareDialog as the sizes of the poster and card lists, for example "share 1 1"
     * for one of each.
     */
    class ShareService : IShareService {
        override fun init(context: android.content.Context?) {}
        override fun multiShare(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) {}
        override fun showShareDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) {
            calls.add("share ${posterList.size} ${cardList.size}")
        }
        override fun showPosterDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) {}
        override fun shareGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?) {}
        override fun shareNewcomerGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?) {}
    }

    private lateinit var backend: BackendServer
    /**
     * Set by show() so a test can reach the fragment's child fragments.
     */
    private lateinit var home: androidx.fragment.app.Fragment
    /**
     * The zone at construction, restored in tearDown because setHour changes the process-wide
     * default.
     */
    private val zone = TimeZone.getDefault()
    /**
     * Maps each route path to its provider class; the first path segment, such as "search",
     * becomes the route group.
     */
    private val paths = mapOf("/search/service" to SearchService::class.java, "/share/service" to ShareService::class.java)
    /**
     * The route entries found before registration, null where a path had none, so tearDown knows
     * whether to remove or restore each one.
     */
    private val saved = HashMap<String, Any?>()

    /**
     * Reads ARouter's Warehouse.routes field by reflection. As a getter it runs again on every
     * use, so it always returns the live map.
     */
    @Suppress("UNCHECKED_CAST")
    private val routes get() = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
        .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>

    @Before
    fun setUp() {
        backend = startBackend()
        calls.clear()
    }

    @After
    fun tearDown() {
        backend.stop()
        TimeZone.setDefault(zone)
        // The services of other helpers stay where they were for later tests.
        saved.forEach { (path, meta) -> if (meta == null) routes.remove(path) else routes[path] = meta as RouteMeta }
    }

    /**
     * Both getters run before saving, so the saved entries are what routes holds after they have
     * run.
     */
    private fun registerServices() {
        ServiceManager.getSearchService(); ServiceManager.getShareService()
        paths.keys.forEach { saved[it] = routes[it] }
        // One group a call.
        paths.forEach { (path, cls) ->
            ARouter.getInstance().addRouteGroup { it[path] = RouteMeta.build(RouteType.PROVIDER, cls, path, path.split('/')[1], null, -1, Int.MIN_VALUE) }
        }
    }

    /** Local hour [hour] now, whatever the machine's zone. */
    private fun setHour(hour: Int) {
        // The current hour in UTC, for example 9.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        // The number of hours to add to UTC, kept in 0..23. Adding 24 after the remainder is
        // needed because % in Kotlin can be negative: for hour 5 at UTC 9, (5 - 9) % 24 = -4, and
        // (-4 + 24) % 24 = 20.
        val offset = ((hour - utc) % 24 + 24) % 24
        // Offsets up to 12 become GMT+offset and larger ones the matching negative zone: 20
        // becomes GMT-4, which reads 5 when UTC is 9.
        TimeZone.setDefault(TimeZone.getTimeZone(if (offset <= 12) "GMT+$offset" else "GMT-${24 - offset}"))
    }

    /**
     * Like show() in the other home test, but it keeps the fragment in home and waits for the
     * categories before returning.
     */
    private fun show(): HomeMainBindingBase {
        val fragment = ServiceManager.getHomeService()!!.homeFragment!!
        home = fragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = DataBindingUtil.findBinding<HomeMainBindingBase>((fragment.view as ViewGroup).getChildAt(0))!!
        waitFor { (b.rvCategoryTab.adapter?.itemCount ?: 0) > 0 }
        return b
    }

    @Test
    fun searchImageSearchAndShareGoToTheirServices() {
        // A fixed hour keeps this test independent of the machine clock and the tip's hour limit.
        setHour(12)
        registerServices()
        val b = show()
        b.llSearch.performClick()
        b.ivSearchPic.performClick()
        b.tvShare.performClick()
        // The three clicks are expected in order: a search with the index's search text and the
        // HomeFragment tag, then image search, then share with one poster and one card.
        waitFor { calls.size == 3 }
        assertEquals(listOf("search 搜索商品 HomeFragment", "image", "share 1 1"), calls)
    }

    @Test
    fun shareTipShowsOnceADayFromSix() {
        // Clearing the stored date makes today count as not yet shown.
        PreferenceUtils.putString(KEY_LAST_SHOW_SHARE_ANIM_DATE, null)
        // At hour 5 the tip stays hidden even though it has not shown today.
        setHour(5)
        assertEquals(View.GONE, show().ivMove.visibility)

        setHour(6)
        // A new fragment at hour 6 shows the tip.
        val b = show()
        assertEquals(View.VISIBLE, b.ivMove.visibility)
        // Sharing (with no share service here) ends the tip for today.
        b.tvShare.performClick()
        assertEquals(View.GONE, b.ivMove.visibility)
        // The stored value is today's date in TimeUtil.FORMAT, which is what keeps the tip hidden
        // on the next show().
        assertEquals(TimeUtil.getCurrentDate(TimeUtil.FORMAT), PreferenceUtils.getString(KEY_LAST_SHOW_SHARE_ANIM_DATE))
        assertEquals(View.GONE, show().ivMove.visibility)
    }

    @Test
    fun backToTopScrollsTheFeedUpAndHidesTheStickyTab() {
        val b = show()
        // The first HomeFragment among the children is the feed page, and its binding is read from
        // its own view.
        val page = home.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val feed = DataBindingUtil.getBinding<HomeRvBinding>(page.requireView())!!
        // More than one row is needed so there is content to scroll past.
        waitFor { (feed.rv.adapter?.itemCount ?: 0) > 1 }
        // Shorter than the three rows, so the feed can scroll.
        feed.rv.layoutParams = feed.rv.layoutParams.apply { height = 100 }
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling 150 px in a list 100 px tall pushes the first row out of view, so the first
        // visible position passes 0.
        feed.rv.scrollBy(0, 150)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((feed.rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
        // After scrolling down, both the feed's sticky tab and the top bar's back-to-top button
        // must be visible.
        assertEquals(View.VISIBLE, feed.llTab.visibility)
        assertEquals(View.VISIBLE, b.ivRefresh.visibility)

        // Back-to-top must reset all three: first visible row 0, sticky tab hidden, button hidden.
        b.ivRefresh.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (feed.rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(View.GONE, feed.llTab.visibility)
        assertEquals(View.GONE, b.ivRefresh.visibility)
    }

    @Test
    fun resourcePlaceImageShowsOnceTheHomeHasLoaded() {
        val b = show()
        // The resource-place frame appears only after the home data loads, so its visibility is
        // polled.
        waitFor { b.flResourcePlace.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.flResourcePlace.visibility)
    }
}
