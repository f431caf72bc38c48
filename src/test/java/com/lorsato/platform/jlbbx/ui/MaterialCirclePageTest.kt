package com.lorsato.platform.jlbbx.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.generated.BbxFragmentMaterialCircleV2Binding
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.widget.CommonDialog
import com.lorsato.platform.jlbbx.bean.MaterialCircleParamBean
import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import com.lorsato.platform.jlbbx.ui.dialog.RecommendPersonDialog
import com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleFragment
import com.lorsato.platform.jlbbx.ui.fragment.MaterialListFragment
import com.lorsato.platform.jlbbx.ui.fragment.MaterialPagerAdapter
import config.JlBbxConfigure
import kotlinx.coroutines.runBlocking
import materialapi.MaterialService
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.MaterialRepository
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The material circle page on the stand-in backend: account tabs, filters and lists; login gate; recommend follow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialCirclePageTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startBackend()
        // Cleared before each test so the material user starts unknown, which the search test
        // depends on.
        JlBbxConfigure.ltUserId = null
        // The SDK gets the shared Retrofit and the app as context. The callback opens nothing and
        // returns false from openRouter.
        UserInfoStore.initSdk(RuntimeEnvironment.getApplication(), "wx-test", 323, "fxj_app", "ark",
            RetrofitHelper.instance.retrofit, "ARK-MATERIAL", "ARK", RuntimeEnvironment.getApplication(), 0,
            object : ShareCallback {
                override fun openPage(url: String, fromPage: String) {}
                override fun openRouter(router: String, fromPage: String, context: android.content.Context?, jumpType: Int) = false
                override fun showSharePosters(activity: androidx.fragment.app.FragmentActivity, posters: ArrayList<HashMap<String, Any>>, cards: ArrayList<HashMap<String, Any>>) {}
            })
    }

    @After
    fun tearDown() = backend.stop()

    private fun screenshot(view: View, name: String) {
        val root = view.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screens").apply { mkdirs() }
        java.io.File(out, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * param may be null; it goes into the arguments under the fragment's key either way. commitNow
     * creates the view at once, so getBinding can read it.
     */
    private fun show(param: MaterialCircleParamBean? = null): BbxFragmentMaterialCircleV2Binding {
        val fragment = MaterialCircleFragment().apply {
            arguments = android.os.Bundle().apply { putParcelable(MaterialCircleFragment.KEY_MATERIAL_CIRCLE_PARAM, param) }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    @Test
    fun showsTheFollowedAccountsWithTheirFiltersAndMaterials() {
        val b = show()
        // Both the account pager and the filter list fill only after backend replies.
        waitFor { (b.viewPager.adapter?.count ?: 0) > 0 && (b.rvFilter.adapter?.itemCount ?: 0) > 0 }
        // The registered user (100001) follows one account specially: a super brand with two filter tabs.
        assertEquals(100001L, JlBbxConfigure.userId)
        val pager = b.viewPager.adapter as MaterialPagerAdapter
        // Only the specially followed account gets a page, titled by its nickname.
        assertEquals(listOf("素材达人1"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
        assertEquals(2, b.rvFilter.adapter!!.itemCount)
        val list = pager.getCurrentFragment() as MaterialListFragment
        // The list fragment's root is a ViewGroup whose first child is its RecyclerView; view is
        // null until created, which counts as zero items.
        waitFor { (list.view?.let { (it as android.view.ViewGroup).getChildAt(0) as androidx.recyclerview.widget.RecyclerView }?.adapter?.itemCount ?: 0) > 0 }
        val rv = (list.requireView() as android.view.ViewGroup).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        assertTrue(rv.adapter!!.itemCount >= 3)
        // The "上新" filter tab lists fewer of the account's materials.
        list.refresh("", 2, true, null)
        // The filtered refresh cuts the list to a single material.
        waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals(1, rv.adapter!!.itemCount)
        // Written to target/screens/material-circle.png for inspection.
        screenshot(b.root, "material-circle")
    }

    @Test
    fun thePreselectedAccountIsTheOneShownWhenAnEarlierFollowHasNoId() {
        // Follows: one without an id (skipped), then 602 and 603; the page is opened on 602.
        backend.setField("materialUsers", "userId", 601, "followLtUserId", "null")
        // Marks 602 and 603 as special follows, so both get pages.
        for (id in 602L..603L) backend.setField("materialUsers", "userId", id, "specialFollow", "true")
        val b = show(MaterialCircleParamBean(602L))
        waitFor { (b.viewPager.adapter?.count ?: 0) > 0 }
        val pager = b.viewPager.adapter as MaterialPagerAdapter
        assertEquals(listOf("素材达人2", "素材达人3"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
        // The preselected 602 is the first page, at index 0, because 601 was skipped.
        assertEquals(0, b.viewPager.currentItem)
    }

    @Test
    fun searchAsksAnUnknownUserToAuthoriseThroughTheMiniProgram() {
        val b = show()
        // Before the material user is known, the login-gated search opens the authorisation dialog.
        b.searchLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CommonDialog && dialog.isShowing)
        // tv_confirm comes from the common module's ids; clicking it closes the dialog.
        dialog.findViewById<TextView>(com.lorsato.common.R.id.tv_confirm)?.performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun oneKeyFollowOfRecommendedPersonsReachesTheServer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var followed = 0
        // One recommended person, account 603, shown as "素材达人3".
        val persons = arrayListOf(RecommendPersonModel("", "素材达人3", "12条素材", 603, 603, ""))
        RecommendPersonDialog.show(activity.supportFragmentManager, persons)
            .addFollowCallbackListener(object : RecommendPersonDialog.OnAddFollowListener {
                override fun onAddFollow() { followed++ }
            })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RecommendPersonDialog")!!
        (dialog.requireView() as android.view.ViewGroup).getChildAt(1).performClick()
        // The callback fires once the follow request has been answered.
        waitFor { followed == 1 }
        assertEquals(1, followed)
        val repo = MaterialRepository(JlBbxConfigure.retrofit.create(MaterialService::class.java))
        val names = runBlocking { repo.queryFollowList() }.entry!!.specialFollowList!!.map { it.nickName }
        // Reading the backend's special follow list shows the follow was stored there, not only
        // reported by the dialog.
        assertTrue("素材达人3" in names)
    }
}
