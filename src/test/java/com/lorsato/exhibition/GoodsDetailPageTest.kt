/*
 * Drives the goods detail screen as a user would, under Robolectric with native graphics on a
 * 360x640dp xxhdpi screen, against a stub backend started and stopped around each test. Each test
 * opens GoodsDetailActivity from the intent that IntentParams.navigate starts for a goods route.
 * It reaches the RecyclerView through the fragment's data binding and pumps the main looper with
 * waitFor while server answers arrive. Rows are read as flattened TextView texts after the list is
 * laid out tall and are tapped by a text they contain, while dialogs are found by tag in the
 * fragment's child manager. The purchase tests return the SKU picker's result with receiveResult
 * and then follow the order activities it starts.
 */
package com.lorsato.exhibition

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.exhibition.goods.ui.detail.DetailFragment
import com.lorsato.exhibition.goods.ui.detail.GoodsDetailActivity
import com.lorsato.common.utils.toJson
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.exhibition.sku.ui.SkuSelectActivity
import com.lorsato.order.OrderActivity
import exhibition.goods.detail.FragmentGoodsDetailBinding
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import router.IntentParams
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration
import testsupport.startBackend
import androidx.lifecycle.ViewModelProvider
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel

/**
 * The goods detail page opened by a goods route from the server's data, as a home feed row opens
 * it: the list shows the goods from the server; its price row's commission dialog, its ensure row's
 * dialog and its buy records page by page; add-to-cart opens the SKU picker, and the added SKU
 * reloads the detail; buy now takes the picked SKU to the order-confirm page, whose submit opens the
 * cashier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class GoodsDetailPageTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each round advances the main looper's clock by 50 ms, so delayed tasks that fall due also
     * run, then sleeps 20 ms for background threads; after 150 rounds, about three seconds of
     * sleep, it throws.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    /**
     * Collects texts depth first in child order; a Button or other TextView subclass counts as a
     * TextView, and views that are neither kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openDetail(): GoodsDetailActivity = detailController().get()

    private fun detailController(): ActivityController<GoodsDetailActivity> {
        // The goods route that the server's goods record 2001 carries, opened as a home row opens its route.
        IntentParams.navigate(null, "lorsato://exhibition/module/detail?pitemId=2001", "HomeFragment", null)
        // navigate only starts an activity, so the test catches the started intent from the
        // application shadow and checks that it targets the detail activity before building it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, intent.component?.className)
        // setup runs the activity through create, start, resume and visible, so the fragment's
        // view exists by the time binding is called.
        return Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup()
    }

    private fun binding(activity: GoodsDetailActivity): FragmentGoodsDetailBinding {
        // single() fails the test if the activity holds no DetailFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        // The binding's root is the first child of the skeleton container, not the fragment's root
        // view, so getBinding is asked for that child; the !! fails the test if the child carries
        // no binding.
        return androidx.databinding.DataBindingUtil.getBinding(fragment.requireView().findViewById<View>(R.id.jl_skeleton_container).let { (it as ViewGroup).getChildAt(0) })!!
    }

    @Test
    fun goodsRouteOpensTheDetailWithTheServersGoods() {
        val activity = openDetail()
        val list = binding(activity).itemRecyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && texts(list).any { it.contains("商品1") } }
        val rows = texts(list)
        assertTrue(rows.toString(), rows.any { it.contains("品牌1") && it.contains("SPU2001") })
        assertTrue(rows.toString(), rows.any { it.startsWith("¥") })
        assertEquals(View.VISIBLE, list.visibility)

        val root = activity.window.decorView
        // A decor view that has not been measured falls back to 1080x1920, so createBitmap gets
        // positive sizes; the PNG is written under target/screens, relative to the working
        // directory.
        val bitmap = Bitmap.createBitmap(root.width.takeIf { it > 0 } ?: 1080, root.height.takeIf { it > 0 } ?: 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("goods-detail.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** The texts of every row: the list laid out tall enough for all of them. */
    private fun rows(list: RecyclerView): List<String> {
        // An exact 1080 by 20000 px layout lets the RecyclerView attach rows far below the 640dp
        // screen, so texts can see rows that would otherwise not be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return texts(list)
    }

    private fun tapRow(list: RecyclerView, text: String) {
        // The list is laid out first so the wanted row is an attached child; first throws if no
        // child shows the text.
        rows(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }.performClick()
    }

    private fun dialogTexts(activity: GoodsDetailActivity, tag: String): List<String> {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        // DialogFragment.show commits its transaction asynchronously, so the lookup by tag in the
        // fragment's child manager is repeated until the dialog is there.
        waitFor { fragment.childFragmentManager.findFragmentByTag(tag) != null }
        return texts((fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView())
    }

    @Test
    fun priceRowOpensTheCommissionDialogWithTheGoodsCommission() {
        val activity = openDetail()
        val list = binding(activity).itemRecyclerView
        waitFor { rows(list).any { it.startsWith("¥") } }
        tapRow(list, "¥")
        // The commission dialog holds exactly one text, the goods' commission line.
        assertEquals(listOf("佣金 ¥210"), dialogTexts(activity, "commission"))
    }

    @Test
    fun ensureRowOpensTheEnsureDialog() {
        val activity = openDetail()
        val list = binding(activity).itemRecyclerView
        waitFor { rows(list).any { it.contains("正品保障") } }
        tapRow(list, "正品保障")
        assertEquals(listOf("正品保障", "七天无理由退货"), dialogTexts(activity, "ensure"))
    }

    @Test
    fun openCommissionAndEnsureDialogsShowTheirLinesAgainAfterRotation() {
        val controller = detailController()
        val list = binding(controller.get()).itemRecyclerView
        waitFor { rows(list).any { it.contains("正品保障") } }
        tapRow(list, "¥")
        tapRow(list, "正品保障")
        // Waits until the second dialog exists, so both are in the fragment manager before
        // recreating.
        dialogTexts(controller.get(), "ensure")
        // recreate tears down and rebuilds the activity as on rotation; controller.get then
        // returns the new activity, and both tagged dialogs must come back with the same lines.
        controller.recreate()
        assertEquals(listOf("佣金 ¥210"), dialogTexts(controller.get(), "commission"))
        assertEquals(listOf("正品保障", "七天无理由退货"), dialogTexts(controller.get(), "ensure"))
    }

    @Test
    fun viewMoreShowsTheNextPageOfBuyRecords() {
        val list = binding(openDetail()).itemRecyclerView
        waitFor { rows(list).contains("查看更多") }
        // The first page holds three buy records, followed by the row that loads more.
        assertEquals(listOf("买家1 x1", "买家2 x1", "买家3 x1"), rows(list).filter { it.startsWith("买家") })
        tapRow(list, "查看更多")
        waitFor { rows(list).contains("买家5 x1") }
        // Tapping it appends records 4 and 5, and the row is gone once no further page remains.
        assertEquals(listOf("买家1 x1", "买家2 x1", "买家3 x1", "买家4 x2", "买家5 x1"), rows(list).filter { it.startsWith("买家") })
        assertTrue("查看更多" !in rows(list))
    }

    @Test
    fun addToCartOpensTheSkuPickerAndTheAddedSkuReloadsTheDetail() {
        val activity = openDetail()
        val binding = binding(activity)
        waitFor { (binding.itemRecyclerView.adapter?.itemCount ?: 0) > 0 && binding.bottomBinding.tvAddCart.isShown }
        binding.bottomBinding.tvAddCart.performClick()
        // The click starts the picker for a result, so the request shows up on the activity's
        // shadow rather than among the application's started activities.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SkuSelectActivity::class.java.name, request.intent.component?.className)
        assertEquals(2001L, request.intent.getLongExtra(SkuSelectActivity.KEY_PITEM_ID, 0))
        // ViewModelProvider with the fragment as owner returns the fragment's own instance, so its
        // itemList can be watched across the reload.
        val vm = ViewModelProvider(activity.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single())[DetailViewModel::class.java]
        // Kept to compare by reference: the reload must publish a new list object.
        val shown = vm.itemList.value
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, pick(request.intent))
        // The reload has ended once its list is published, so no answer of it reaches the next test.
        waitFor { server.calls("/detail/common/detail") == 2 && vm.itemList.value !== shown }
    }

    /** Opens the SKU picker of [intent], raises its count to [count] with its "+" and taps its first SKU: the picker's result. */
    private fun pick(intent: android.content.Intent, count: Int = 1): android.content.Intent {
        // The picker is built from the intent the detail page sent, so it reads the goods id from
        // KEY_PITEM_ID.
        val picker = Robolectric.buildActivity(SkuSelectActivity::class.java, intent).setup().get()
        val content = picker.findViewById<ViewGroup>(android.R.id.content)
        // The picker's content is read by position: child 0 holds the SKU rows and child 1 the bar
        // whose child 2 is the plus button.
        val rows = content.getChildAt(0) as LinearLayout
        waitFor { rows.childCount > 0 }
        val bar = content.getChildAt(1) as LinearLayout
        // A count of 1 taps nothing, while a count of 2 taps plus once.
        repeat(count - 1) { bar.getChildAt(2).performClick() }
        rows.getChildAt(0).performClick()
        return shadowOf(picker).resultIntent
    }

    @Test
    fun theSkuPickerShowsTheErrorWhenItsSkusCannotBeLoaded() {
        // Stopping the server before the picker loads makes its SKU request fail, and the picker
        // must then show a non-empty toast.
        server.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), SkuSelectActivity::class.java).putExtra(SkuSelectActivity.KEY_PITEM_ID, 2001L)
        Robolectric.buildActivity(SkuSelectActivity::class.java, intent).setup()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun buyNowTakesThePickedSkuThroughTheConfirmPageToTheCashier() {
        val activity = openDetail()
        val binding = binding(activity)
        waitFor { (binding.itemRecyclerView.adapter?.itemCount ?: 0) > 0 && binding.bottomBinding.tvBuyNow.isShown }
        binding.bottomBinding.tvBuyNow.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // pick with a count of 2 raises the quantity to two before tapping the first SKU.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, pick(request.intent, 2))

        // The picked SKU makes the detail page start OrderActivity with the confirm target, which
        // is caught from the application shadow.
        val confirm = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, confirm.component?.className)
        assertEquals("confirm", IntentParams.getTarget(confirm))
        // The params are JSON whose exhibitionCheckList must hold exactly one entry: goods 2001,
        // picked SKU 20011 and quantity 2.
        val check = com.google.gson.JsonParser.parseString(IntentParams.getParams(confirm)).asJsonObject["exhibitionCheckList"].asJsonArray.single().asJsonObject
        assertEquals(2001L, check["pitemId"].asLong)
        assertEquals(20011L, check["itemId"].asLong)
        assertEquals(2, check["num"].asInt)

        // The confirm page settles two of the picked SKU at its price (1990, the goods' is 2090); submit opens the cashier for the new order.
        val order = Robolectric.buildActivity(OrderActivity::class.java, confirm).setup().get()
        val total = order.findViewById<TextView>(R.id.tv_total)
        waitFor { total.text.isNotEmpty() }
        // Two units at the SKU price of 1990 give 2 × 1990 = 3980.
        assertEquals("合计 ¥3980", total.text.toString())
        assertEquals(listOf("商品1 ×2 ¥1990"), texts(order.findViewById(R.id.ll_goods)))
        order.findViewById<View>(R.id.tv_submit).performClick()
        val started = mutableListOf<Intent>()
        // nextStartedActivity removes each intent it returns, so each round moves one into
        // started, and the wait ends once any of them has the orderCashier target, whatever else
        // was started first.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let(started::add); started.any { IntentParams.getTarget(it) == "orderCashier" } }
        val cashier = started.first { IntentParams.getTarget(it) == "orderCashier" }
        assertEquals("orderCashier", IntentParams.getTarget(cashier))
        val ids = com.google.gson.JsonParser.parseString(IntentParams.getParams(cashier)).asJsonObject["bizOrderIdList"].toString()
        assertTrue(ids, ids != "[\"880001\"]" && server.calls("/ark/order/submitOrder") == 1)
        // The cashier target also opens in OrderActivity, and its pay text must show the same
        // 3980.
        val pay = Robolectric.buildActivity(OrderActivity::class.java, cashier).setup().get().findViewById<TextView>(R.id.tv_pay)
        waitFor { pay.text.contains("¥") }
        assertEquals("立即支付 ¥3980", pay.text.toString())
    }

    @Test
    fun aSettlementTheServerRefusesShowsItsMessageOnTheConfirmPage() {
        // Buy now's check bean for goods 2001 with a SKU itemId the goods does not have.
        val check = IOrderService.OrderCheckBean().apply {
            exhibitionCheckList = listOf(mapOf("exhibitionParkId" to 3001L, "pitemId" to 2001L, "itemId" to 29999L, "num" to 1))
        }
        // Opens the confirm page straight from the bean's JSON, without going through the detail
        // page.
        IntentParams.openOrderConfirm(check.toJson(), "GoodsDetail")
        val confirm = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val order = Robolectric.buildActivity(OrderActivity::class.java, confirm).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("商品规格不存在", ShadowToast.getTextOfLatestToast())
        // The confirm page shows the server's refusal as a toast and leaves the total empty.
        assertEquals("", order.findViewById<TextView>(R.id.tv_total).text.toString())
    }
}
