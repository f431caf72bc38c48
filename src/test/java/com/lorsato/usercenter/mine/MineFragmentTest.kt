package com.lorsato.usercenter.mine

import adapter.MineAdapter
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.lorsato.common.utils.toJson
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.login.ui.PrivacyWebViewActivity
import com.lorsato.main.MainActivity
import com.lorsato.order.OrderActivity
import com.lorsato.usercenter.income.IncomeActivity
import com.lorsato.usercenter.R
import com.lorsato.usercenter.mine.constant.MineTaskType
import com.lorsato.usercenter.mine.model.AccountVhModel
import com.lorsato.usercenter.mine.model.BannerVhModel
import com.lorsato.usercenter.mine.model.IncomeVhModel
import com.lorsato.usercenter.mine.model.OrderVhModel
import com.lorsato.usercenter.mine.model.ProgressPracticeVhModel
import com.lorsato.usercenter.mine.ui.MineFragment
import com.lorsato.usercenter.mine.ui.SuperKeeperPopupDialog
import com.lorsato.usercenter.service.UsercenterServiceImpl
import com.lorsato.widget.countdown.JlCountdownView
import env.config.EnvConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.IntentParams
import sc.UserManager
import stubs.backend.BackendServer
import stubs.pay.AlipayStandIn
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import testsupport.startBackend

/** The mine tab (MineFragment from the user-centre service) on the main page, over the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        UserManager.syncUserInfo()
        settle { UserManager.isLogin() }
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/usercenter/service"] = RouteMeta.build(RouteType.PROVIDER, UsercenterServiceImpl::class.java, "/usercenter/service", "usercenter", null, -1, Int.MIN_VALUE)
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun settle(ms: Long = 4000, done: () -> Boolean = { false }) {
        val start = System.currentTimeMillis()
        while (!done() && System.currentTimeMillis() - start < ms) {
            // Advancing the clock lets the choreographer lay the list out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun openMineTab(): MineFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("identifier", MainActivity.TabItem.IDENTITY_USERCENTER)).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val loaded = { (fragment.rows().adapter?.itemCount ?: 0) >= 12 && text(fragment.requireView(), "ID") != null }
        settle(8000, loaded)
        // Answers that come after the view model's 2-second wait show on the next load (pull to refresh).
        if (!loaded()) fragment.vm.refresh().also { settle(8000, loaded) }
        return fragment
    }

    private fun MineFragment.rows(): RecyclerView = requireView().findViewById(R.id.rv_mine)

    private fun text(view: View, prefix: String): TextView? = when {
        view is TextView && view.text.startsWith(prefix) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), prefix) }
        else -> null
    }

    @Test
    fun mineTabShowsTheBackendsListAndPullToRefreshEnds() {
        val fragment = openMineTab()
        // The rows are the view model's list, at least the cards always built.
        assertEquals(fragment.vm.getMineItems().value!!.size, fragment.rows().adapter!!.itemCount)
        assertTrue(fragment.rows().adapter!!.itemCount >= 10)
        val root = fragment.requireActivity().window.decorView
        assertTrue(text(root, "小罗") != null)
        assertTrue(text(root, "ID：100001") != null)

        val refresh = fragment.requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoRefresh()
        settle { !refresh.isRefreshing }
        assertFalse(refresh.isRefreshing)

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/mine-tab.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun mainPageWithTheBackendUnreachableEndsWithNoUncaughtError() {
        // The mine tab's loaders fail (connection refused); their errors must reach no thread's uncaught handler.
        val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            EnvConfig.apiHost = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}"
            EnvConfig.apiHostGateway = EnvConfig.apiHost
            val activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent().putExtra("identifier", MainActivity.TabItem.IDENTITY_USERCENTER)).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
            // initialized once every loader has ended (or the view model's 2-second wait is over)
            settle(8000) { fragment.vm.initialized }
            settle(500)
            assertTrue(fragment.vm.initialized)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<String>(), uncaught.map { it.toString() })
    }

    @Test
    fun copyIdTaskClickAndSuperKeeperPopup() {
        val fragment = openMineTab()
        val root = fragment.requireView()

        text(root, "ID：")!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("100001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        text(root, "快速上手课")!!.performClick()
        settle(500)
        val header = fragment.vm.getMineItems().value!![1] as ProgressPracticeVhModel
        assertEquals(MineTaskType.CLASS, header.currentTaskType)

        val popup = fragment.childFragmentManager.fragments.filterIsInstance<SuperKeeperPopupDialog>().single()
        assertEquals(View.VISIBLE, popup.requireView().findViewById<View>(R.id.iv_image).visibility)
    }

    /** The card of the first row of [kind] (once its answer is in), scrolled into view. */
    private fun MineFragment.card(kind: Class<*>): View {
        var position = -1
        settle(8000) {
            position = vm.getMineItems().value!!.indexOfFirst { kind.isInstance(it) }
            if (position >= 0) rows().scrollToPosition(position)
            position >= 0 && rows().findViewHolderForAdapterPosition(position) != null
        }
        // Only what the card's taps start is read next (the main page also asks for permissions).
        shadowOf(requireActivity()).clearNextStartedActivities()
        return rows().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The next activity the page starts, once it is started. */
    private fun MineFragment.started(): Intent {
        settle { shadowOf(requireActivity()).peekNextStartedActivity() != null }
        return shadowOf(requireActivity()).nextStartedActivity
    }

    @Test
    fun accountCardShowsItsThreeCells() {
        val fragment = openMineTab()
        // A new card, laid out once: its cells share the row whatever is laid out first.
        val adapter = fragment.rows().adapter as MineAdapter
        val position = fragment.vm.getMineItems().value!!.indexOfFirst { it is AccountVhModel }
        val card = adapter.createViewHolder(fragment.rows(), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        card.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        card.layout(0, 0, 1000, card.measuredHeight)
        val list = card.findViewById<RecyclerView>(R.id.rv)
        val cells = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(listOf("余额\n50", "可用\n50", "冻结\n0"), cells.map { it.text.toString() })
        assertEquals(list.width, cells.sumOf { it.width })
    }

    @Test
    fun eachIncomeEntryOpensItsRoute() {
        val fragment = openMineTab()
        val entries = fragment.card(IncomeVhModel::class.java).findViewById<LinearLayout>(R.id.ll_items)
        val actions = (0..2).map {
            entries.getChildAt(it).performClick()
            val started = fragment.started()
            assertEquals(IncomeActivity::class.java.name, started.component!!.className)
            started.getStringExtra("action")
        }
        assertEquals(listOf("gotoIncomeDetail", "gotoAccountDetail", "gotoCommunityActivity"), actions)
    }

    @Test
    fun bannerClickOpensItsRoute() {
        val fragment = openMineTab()
        val banner = fragment.card(BannerVhModel::class.java).findViewById<LinearLayout>(R.id.ll_items)
        banner.getChildAt(0).performClick()

        // The backend's banner link is ark://usercenter/module/commission?action=gotoCommunityActivity.
        val started = fragment.started()
        assertEquals(IncomeActivity::class.java.name, started.component!!.className)
        assertEquals("gotoCommunityActivity", started.getStringExtra("action"))
        assertEquals("Mine", started.getStringExtra("fromPage"))

        // An https link opens in the web page.
        fragment.vm.getBannerRoutes()[0] = "https://cdn.example/activity/banner.html"
        banner.getChildAt(0).performClick()
        val web = fragment.started()
        assertEquals(PrivacyWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://cdn.example/activity/banner.html", web.getStringExtra("url"))
    }

    /** The countdowns of the to-be-paid orders on the mine tab's order card, in the orders' order. */
    private fun toBePayCountdowns(fragment: MineFragment): List<JlCountdownView> {
        fun countdowns(view: View): List<JlCountdownView> = (view as? JlCountdownView)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { countdowns(g.getChildAt(it)) } }.orEmpty()
        return countdowns(fragment.card(OrderVhModel::class.java))
    }

    @Test
    fun toBePayOrderClickPaysInItsPayWayAndCallsBack() {
        // An order placed on the confirm page, then paid by Alipay (7) on the cashier, which stays unpaid.
        AlipayStandIn.install()
        val check = IOrderService.OrderCheckBean().apply {
            exhibitionCheckList = listOf(mapOf("exhibitionParkId" to 3001L, "pitemId" to 2001L, "itemId" to 20011L, "num" to 1))
        }
        IntentParams.openOrderConfirm(check.toJson(), "GoodsDetail")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val confirm = Robolectric.buildActivity(OrderActivity::class.java, app.nextStartedActivity).setup().get()
        settle { confirm.findViewById<TextView>(R.id.tv_total).text.isNotEmpty() }
        confirm.findViewById<View>(R.id.tv_submit).performClick()
        var cashier: Intent? = null
        settle { app.nextStartedActivity?.takeIf { IntentParams.getTarget(it) == "orderCashier" }?.let { cashier = it } != null }
        val id = JsonParser.parseString(IntentParams.getParams(cashier)).asJsonObject["bizOrderIdList"].asJsonArray.single().asString
        val pay = Robolectric.buildActivity(OrderActivity::class.java, cashier).setup().get()
        settle { pay.findViewById<View>(R.id.ll_alipay)?.isShown == true }
        pay.findViewById<View>(R.id.ll_alipay).performClick()
        pay.findViewById<View>(R.id.tv_pay).performClick()
        settle { AlipayStandIn.orders.isNotEmpty() }

        // On the mine tab the order row counts the stand-in's orders: the stock unpaid order and this one.
        val fragment = openMineTab()
        val counts = { fragment.card(OrderVhModel::class.java).let { card -> listOf("待付款", "待发货").map { text(card, it)?.text.toString() } } }
        assertEquals(listOf("待付款\n2", "待发货\n0"), counts())
        // The order counts down from its 30 minutes; its click pays it by Alipay again, unpaid, and the tab reloads.
        val countdown = toBePayCountdowns(fragment).last()
        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("00:(29:\\d\\d|30:00)")))
        val loads = server.calls("/ark/order/getToBePayOrders")
        countdown.performClick()
        settle { server.calls("/ark/order/getToBePayOrders") > loads }
        assertEquals(listOf("stand-in-order=$id", "stand-in-order=$id"), AlipayStandIn.orders)
        assertEquals(1, server.calls("/ark/order/payOrder"))
        assertTrue(server.calls("/ark/order/getToBePayOrders") > loads)

        // Once the payment provider's callback marks it paid, it counts as to be shipped.
        server.markPaid(id)
        // A second refresh outruns a late answer of the reload that the click started before the payment.
        repeat(2) { if (counts()[1] != "待发货\n1") { fragment.vm.refresh(); settle(6000) { counts()[1] == "待发货\n1" } } }
        assertEquals(listOf("待付款\n1", "待发货\n1"), counts())
    }

    @Test
    fun toBePayOrderClickOnAnExpiredOrderFailsWithoutPayingAndReloads() {
        // The order's pay deadline has passed: its click pays nothing, and the fail callback reloads the tab.
        server.setField("orders", "bizOrderId", 880001, "payEndTime", "1000")
        val countdown = toBePayCountdowns(openMineTab()).first()
        val loads = server.calls("/ark/order/getToBePayOrders")
        countdown.performClick()
        settle { server.calls("/ark/order/getToBePayOrders") > loads }
        assertTrue(server.calls("/ark/order/getToBePayOrders") > loads)
        assertEquals(0, server.calls("/ark/order/payOrder"))
    }
}
