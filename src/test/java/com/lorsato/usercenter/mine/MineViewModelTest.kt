package com.lorsato.usercenter.mine

import android.app.Application
import android.os.Looper
import com.lorsato.usercenter.mine.model.AccountVhModel
import com.lorsato.usercenter.mine.model.BannerVhModel
import com.lorsato.usercenter.mine.model.FansVhModel
import com.lorsato.usercenter.mine.model.GuideSubscribeVhModel
import com.lorsato.usercenter.mine.model.IMineVhModel
import com.lorsato.usercenter.mine.model.IncomeVhModel
import com.lorsato.usercenter.mine.model.InviterVhModel
import com.lorsato.usercenter.mine.model.MySaleVhModel
import com.lorsato.usercenter.mine.model.OrderVhModel
import com.lorsato.usercenter.mine.model.PopupDialogModel
import com.lorsato.usercenter.mine.model.RobotAdvertisingVhModel
import com.lorsato.usercenter.mine.model.ServiceVhModel
import com.lorsato.usercenter.mine.model.ProgressPracticeVhModel
import com.lorsato.usercenter.mine.model.UserInfoVhModel
import com.lorsato.usercenter.mine.model.VisitorVhModel
import com.lorsato.usercenter.mine.viewmodel.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import sc.UserManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testsupport.startBackend

/** The mine tab's data: MineViewModel's loaders over the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MineViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var vm: MineViewModel
    private val posted = ArrayList<List<IMineVhModel>>()

    @Before
    fun setUp() {
        server = startBackend()
        // The server's session user (a shopkeeper: progress practice shows) is the logged-in one.
        UserManager.syncUserInfo()
        waitFor { UserManager.isLogin() }
        vm = MineViewModel(RuntimeEnvironment.getApplication() as Application)
        vm.getMineItems().observeForever { posted.add(it) }
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until [done] or [ms] pass; gives the time taken. */
    private fun waitFor(ms: Long = 5000, done: () -> Boolean): Long {
        val start = System.currentTimeMillis()
        while (!done() && System.currentTimeMillis() - start < ms) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return System.currentTimeMillis() - start
    }

    @Test
    fun loadBuildsTheListFromTheBackendInTheCodesOrder() {
        vm.loadData()
        waitFor { posted.size >= 2 }
        val items = posted.last()
        assertEquals(
            listOf(
                UserInfoVhModel::class, ProgressPracticeVhModel::class, AccountVhModel::class, IncomeVhModel::class, GuideSubscribeVhModel::class, RobotAdvertisingVhModel::class,
                OrderVhModel::class, BannerVhModel::class, MySaleVhModel::class, VisitorVhModel::class,
                FansVhModel::class, ServiceVhModel::class, InviterVhModel::class
            ),
            items.map { it::class }
        )
        assertEquals("小罗", (items[0] as UserInfoVhModel).name)
        assertEquals("568", (items[3] as IncomeVhModel).totalIncome)
        val activity = (items[3] as IncomeVhModel).getActivityInfoListVhModel()!!.list.single()
        assertEquals("预计奖励100元", activity.content.toString())
        assertEquals("lorsato://activity/801", activity.route)
        assertEquals(listOf("ark://usercenter/module/commission?action=gotoCommunityActivity"), vm.getBannerRoutes())
        assertEquals(listOf(3L), vm.getBannerIds())
        assertEquals("lorsato://scan", vm.getScanCodeRoute())
        assertEquals("邀请人", (items.last() as InviterVhModel).nick)
        // VIP level 2 turns the page white.
        assertTrue(vm.isVip())
    }

    @Test
    fun refreshRebuildsWithoutWaitingTheTwoSecondTimeout() {
        vm.loadData()
        waitFor { vm.initialized && posted.size >= 2 }
        val before = posted.size
        vm.refresh()
        // Every loader, the guide-subscribe one without an exhibition service too, counts down once.
        val took = waitFor { posted.size > before }
        assertTrue("refresh took $took ms", posted.size > before && took < 1500)
    }

    @Test
    fun superKeeperPopupReachesACollector() {
        val scope = CoroutineScope(Dispatchers.Main)
        var popup: PopupDialogModel? = null
        scope.launch { popup = vm.getNewPopupFlow().first() }
        shadowOf(Looper.getMainLooper()).idle()
        vm.getSuperKeeperPopupUrl()
        waitFor { popup != null }
        scope.cancel()
        assertEquals("lorsato://superkeeper", popup!!.popupRoute)
    }
}
