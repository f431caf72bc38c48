package com.lorsato.platform.jlbbx.viewmodel

import com.lorsato.common.net.RetrofitHelper
import com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel
import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import config.JlBbxConfigure
import materialsdk.ShareCallback
import materialsdk.UserInfoStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The circle sub page's view model on the stand-in backend: special-follow tabs, recommended persons. */
@RunWith(RobolectricTestRunner::class)
class MaterialCircleSubViewModelTest {
    private lateinit var backend: BackendServer
    private lateinit var vm: MaterialCircleSubViewModel

    @Before
    fun setUp() {
        backend = startBackend()
        val app = RuntimeEnvironment.getApplication()
        UserInfoStore.initSdk(app, "wx-test", 323, "fxj_app", "ark", RetrofitHelper.instance.retrofit, "ARK-MATERIAL", "ARK", app, 0,
            object : ShareCallback {
                override fun openPage(url: String, fromPage: String) {}
                override fun openRouter(router: String, fromPage: String, context: android.content.Context?, jumpType: Int) = false
                override fun showSharePosters(activity: androidx.fragment.app.FragmentActivity, posters: ArrayList<HashMap<String, Any>>, cards: ArrayList<HashMap<String, Any>>) {}
            })
        UserInfoStore.setLtUserId(100001)
        UserInfoStore.setShowFocusWindow(true)
        vm = MaterialCircleSubViewModel(app)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun specialFollowsBecomeTabsWithTheSuperBrandsFilters() {
        vm.initParams(false, 1, null)
        vm.querySpecialFollowList()
        waitFor { vm.checkedFlagLiveData2.value == true }
        val accounts = vm.tabListEntry.toTabList()
        assertEquals(listOf("素材达人1"), accounts.map(MaterialOfficialAccountModel::nickname))
        assertEquals(listOf("全部", "上新"), vm.filterTabsLiveData.value!!.map { it.desc })
    }

    @Test
    fun twoRecommendedPersonsShowBothAvatarsAndReachTheCallback() {
        var got: List<RecommendPersonModel>? = null
        vm.queryRecommendPerson { got = it }
        waitFor { got != null }
        assertEquals(listOf(603L, 604L), got!!.map { it.ltUserId })
        // The second avatar goes to its own text, the flag that two are shown to its Boolean.
        assertEquals(got!![1].avatar, vm.countDescLiveData.value)
        assertEquals(true, vm.countLiveData.value)
    }
}
