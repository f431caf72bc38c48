/*
 * Drives MaterialCircleSubFragment inside a plain AppCompatActivity against a local BackendServer
 * and reads its state through the generated BbxFragmentMaterialHomeBinding. setUp starts the
 * server and initialises UserInfoStore with a ShareCallback whose openRouter records each router
 * string in routers, so navigation can be checked without leaving the activity. Each test first
 * edits server rows with setField, then attaches the fragment with commitNow, then polls with
 * waitFor until the loaded data shows in the views. The third test hosts the sub page as a child
 * of the MaterialCircleFragment that the bbx service returns, and watches WeChatProvider.queries
 * to see whether a mini program launch was requested.
 */
package com.lorsato.platform.jlbbx.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.generated.BbxFragmentMaterialHomeBinding
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.widget.CommonDialog
import com.lorsato.platform.jlbbx.bean.MaterialCircleParamBean
import com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleFragment
import com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleSubFragment
import com.lorsato.platform.jlbbx.ui.fragment.MaterialListFragment
import com.lorsato.platform.jlbbx.ui.fragment.MaterialPagerAdapter
import config.JlBbxConfigure
import materialsdk.ShareCallback
import materialsdk.UserInfoStore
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
import org.robolectric.shadows.ShadowDialog
import service.ServiceManager
import stubs.backend.BackendServer
import stubs.wechat.WeChatApp
import stubs.wechat.WeChatProvider
import testsupport.startBackend
import testsupport.waitFor

/** The material circle's sub page on the stand-in backend: recommend persons when nothing is followed specially, one-key follow, then the account tabs and lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialCircleSubPageTest {
    /**
     * A new server is started before each test and stopped after it, so each test's setField edits
     * start from a fresh instance.
     */
    private lateinit var backend: BackendServer
    /**
     * Routers passed to ShareCallback.openRouter, in call order; the first test expects exactly
     * one entry after its tap.
     */
    private val routers = mutableListOf<String>()

    @Before
    fun setUp() {
        backend = startBackend()
        val app = RuntimeEnvironment.getApplication()
        // The SDK is initialised here, before any fragment is built, with the Retrofit instance
        // from RetrofitHelper passed in as its client.
        UserInfoStore.initSdk(app, "wx-test", 323, "fxj_app", "ark", RetrofitHelper.instance.retrofit, "ARK-MATERIAL", "ARK", app, 0,
            object : ShareCallback {
                override fun openPage(url: String, fromPage: String) {}
                // Returns the result of MutableList.add, which is always true, as openRouter's
                // Boolean answer.
                override fun openRouter(router: String, fromPage: String, context: android.content.Context?, jumpType: Int) = routers.add(router)
                override fun showSharePosters(activity: androidx.fragment.app.FragmentActivity, posters: ArrayList<HashMap<String, Any>>, cards: ArrayList<HashMap<String, Any>>) {}
            })
        // These three settings hold for every test; the third test clears the user id again later
        // to reach the unauthorised path.
        UserInfoStore.setLtUserId(100001)
        UserInfoStore.setShowFocusWindow(true)
        UserInfoStore.setAutoAddFansFlag(true)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Draws the whole window (rootView, not just the given view) into an ARGB bitmap and writes it
     * to target/screens/<name>.png. Width and height are clamped to at least 1 because
     * createBitmap throws on a zero size, which a view that was never laid out would have.
     */
    private fun screenshot(view: View, name: String) {
        val root = view.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screens").apply { mkdirs() }
        java.io.File(out, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun withoutSpecialFollowsItRecommendsPersonsWhoseOneKeyFollowBringsTheirTabsAndLists() {
        // The user follows nobody specially (the stand-in's only special follow is dropped).
        backend.setField("materialUsers", "ltUserId", 601, "specialFollow", "false")
        // The third argument is null, so no account is preselected; the second test passes
        // MaterialCircleParamBean(602L) instead.
        val fragment = MaterialCircleSubFragment.newInstance(false, 1, null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The !! makes the test fail at once if the fragment's root view carries no data binding.
        val b = DataBindingUtil.getBinding<BbxFragmentMaterialHomeBinding>(fragment.requireView())!!

        // App version 323 on a non-zero source: the two unfollowed persons are recommended.
        waitFor { b.recommendLayout.visibility == View.VISIBLE && b.secondPerson.visibility == View.VISIBLE }
        assertEquals("素材达人3  12条素材", b.firstPerson.text.toString())
        assertEquals("素材达人4  13条素材", b.secondPerson.text.toString())
        // The add-fans progress of the stand-in's task (3 of 10) floats over the page.
        waitFor { b.addFansFloat.visibility == View.VISIBLE }
        assertEquals("已发3条，再发7条解锁自动加粉权益", b.addFansFloat.text.toString())

        // Following the first person opens their page.
        b.firstPerson.performClick()
        // The test polls until the callback has fired before comparing the list.
        waitFor { routers.isNotEmpty() }
        // Exactly one router is expected, carrying the first recommended person's id 603.
        assertEquals(listOf("bbx://userMaterial?userId=603"), routers)

        b.oneKeyFollow.performClick()
        // Both conditions are awaited together so the assertions below see the finished state, not
        // a half-updated page.
        waitFor { (b.viewPager.adapter?.count ?: 0) == 2 && b.recommendLayout.visibility == View.GONE }
        // The one-key follow must reach the server exactly once.
        assertEquals(1, backend.calls("/materialplatform/addFollowAndSpecialFollow"))
        val pager = b.viewPager.adapter as MaterialPagerAdapter
        assertEquals(listOf("素材达人3", "素材达人4"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
        // The large strip: both accounts and the add-follow entry.
        assertEquals(3, b.rvTab.adapter!!.itemCount)
        // Reaches the current page's list as the first child of the MaterialListFragment's root
        // view; each safe cast falls back to 0 while the fragment, its view or its adapter is
        // missing, so the wait keeps polling instead of throwing.
        waitFor { ((pager.getCurrentFragment() as? MaterialListFragment)?.view as? ViewGroup)?.let { (it.getChildAt(0) as RecyclerView).adapter?.itemCount ?: 0 } ?: 0 > 0 }
        val list = ((pager.getCurrentFragment() as MaterialListFragment).requireView() as ViewGroup).getChildAt(0) as RecyclerView
        assertTrue(list.adapter!!.itemCount > 0)
        // Taken only after the assertions pass, so the image shows a checked state.
        screenshot(b.root, "material-circle-sub")
    }

    @Test
    fun thePreselectedAccountIsTheOneShownWhenAnEarlierFollowHasNoId() {
        // Follows: one without an id (skipped), then 602 and 603; the page is opened on 602.
        backend.setField("materialUsers", "ltUserId", 601, "followLtUserId", "null")
        // The range 602L..603L marks both ids; with 601 lacking a followLtUserId, the pager is
        // expected to hold just these two.
        for (id in 602L..603L) backend.setField("materialUsers", "ltUserId", id, "specialFollow", "true")
        val fragment = MaterialCircleSubFragment.newInstance(false, 1, MaterialCircleParamBean(602L))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = DataBindingUtil.getBinding<BbxFragmentMaterialHomeBinding>(fragment.requireView())!!
        // The account pages must be loaded before currentItem is meaningful.
        waitFor { (b.viewPager.adapter?.count ?: 0) == 2 }
        val pager = b.viewPager.adapter as MaterialPagerAdapter
        // The preselected id 602 is expected to move the pager to that account's page rather than
        // leave it on page 0.
        assertEquals("素材达人2", pager.getPageTitle(b.viewPager.currentItem).toString())
    }

    @Test
    fun anUnknownUsersFollowListTapAsksToAuthoriseAndTheParentOpensTheMiniProgram() {
        val app = RuntimeEnvironment.getApplication()
        // A WeChat package and its content provider are registered so the launch request has
        // somewhere to go and is recorded in WeChatProvider.queries; the queries are cleared so
        // the later single() sees only this test's request.
        shadowOf(app.packageManager).installPackage(WeChatApp.packageInfo())
        Robolectric.setupContentProvider(WeChatProvider::class.java, WeChatProvider.AUTHORITY)
        WeChatProvider.queries.clear()
        // The circle page, as the material service hands it out, hosts the sub page; its user query
        // brings the mini program to authorise in.
        JlBbxConfigure.cUserId = null
        val circle = ServiceManager.getBbxService()!!.getFragment() as MaterialCircleFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        waitFor { JlBbxConfigure.cUserId == 100001L }
        // The circle's root view gets a generated id so it can serve as the container for the
        // child transaction below.
        circle.requireView().id = View.generateViewId()
        val sub = MaterialCircleSubFragment.newInstance(false, 1, null)
        circle.childFragmentManager.beginTransaction().add(circle.requireView().id, sub).commitNow()
        val b = DataBindingUtil.getBinding<BbxFragmentMaterialHomeBinding>(sub.requireView())!!
        // Waits until the tab strip has laid out two children; the one at index 1 is tapped below.
        waitFor { b.rvTab.childCount == 2 }

        // The material user is not known (not authorised): the add-follow entry asks first.
        UserInfoStore.setLtUserId(null)
        b.rvTab.getChildAt(1).performClick()
        // The last CommonDialog is taken, since Robolectric's list holds every dialog shown during
        // the test.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().last()
        assertTrue(dialog.isShowing)
        // Nothing may be launched before the user confirms.
        assertTrue(WeChatProvider.queries.isEmpty())
        dialog.findViewById<View>(com.lorsato.common.R.id.tv_confirm).performClick()
        assertTrue(!dialog.isShowing)
        // The circle page opens the authorising mini program in WeChat (app id, user name, path, ...).
        val (request, args) = WeChatProvider.queries.single()
        assertEquals("launchWXMiniprogram", request)
        // subList(1, 3) takes the second and third arguments and skips the first.
        assertEquals(listOf("gh_bbx_auth", "pages/auth/index"), args.subList(1, 3))
    }
}
