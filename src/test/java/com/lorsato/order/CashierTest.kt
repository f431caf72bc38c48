/*
 * Opens the order module's cashier by navigating its route with cashier params. It then finds the
 * page's OrderPayBinding once the fragment's view exists, and waits until the amount and the
 * WeChat option show. Tests pay either from a balance recorded on the backend beforehand through
 * submitWithBalance, or by WeChat through WechatAppStandIn. Each test checks the PayResultActivity
 * intent the cashier starts.
 */
package com.lorsato.order

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.order.ui.result.PayResultActivity
import com.tencent.mm.opensdk.modelpay.PayReq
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
import org.robolectric.annotation.GraphicsMode
import orderpay.databinding.OrderPayBinding
import router.IntentParams
import stubs.backend.BackendServer
import stubs.pay.WechatAppStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.time.Duration
import testsupport.startBackend

/** The cashier page of the order module, opened by its route with cashier args, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashierTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun openCashier(orderId: String): OrderPayBinding {
        // The params JSON is URL-encoded so its braces, quotes and brackets survive as one query
        // value.
        val params = Uri.encode("""{"bizOrderIdList":["$orderId"],"backOrderList":true}""")
        IntentParams.navigate("/order/module?target=orderCashier&params=$params", "test")
        // navigate starts an activity; its intent is taken from the shadow application and used to
        // build OrderActivity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        lateinit var binding: OrderPayBinding
        // The assignment inside let yields Unit, which is not null, so the check passes as soon as
        // the first fragment has a view; getBinding!! throws if that view has no data binding.
        waitUntil {
            activity.supportFragmentManager.fragments.firstOrNull()?.view
                ?.let { binding = DataBindingUtil.getBinding(it)!! } != null
        }
        waitUntil { binding.tvPay.text.contains("¥") && binding.llWechat.visibility == View.VISIBLE }
        return binding
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            // idleFor moves the main looper's clock forward 100 ms per round, so delayed posts run
            // too; 200 rounds give 20 s of looper time before the AssertionError.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /** A picture of the page for looking at (target/screens), as the start command takes them. */
    private fun shoot(name: String, view: View) {
        // createBitmap rejects a zero width or height, so a view not yet laid out still gets a 1x1
        // bitmap; the NATIVE graphics mode lets draw put real pixels into it.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Relative to the test's working directory.
        val out = File("target/screens").apply { mkdirs() }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun nextResultPage(): Intent {
        var next: Intent? = null
        waitUntil {
            // Each read takes the next started intent off the queue.
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        assertEquals(PayResultActivity::class.java.name, next!!.component?.className)
        return next!!
    }

    /** Pays the whole order from the account balance, as the cashier's pay-back submit does. */
    private fun submitWithBalance(orderId: String, amount: Long) {
        val body = """{"bizOrderIdList":["$orderId"],"totalPrice":$amount,"isAccountBalance":true,"accountPayPrice":$amount}"""
        val request = Request.Builder().url(server.url() + "/ark/order/submitOrder")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // execute() is synchronous, so the backend has the balance payment before the cashier
        // opens; close releases the response.
        RetrofitHelper.instance.client.newCall(request).execute().close()
    }

    @Test
    fun balanceOnlyPaymentReachesTheResultPage() {
        submitWithBalance("880001", 2090)
        val binding = openCashier("880001")
        // With all 2090 paid from balance, nothing is left to pay.
        assertEquals("立即支付 ¥0", binding.tvPay.text.toString())
        binding.tvPay.performClick()

        val result = nextResultPage()
        assertTrue(result.getBooleanExtra(PayResultActivity.KEY_SUCCESS, false))
        assertEquals(listOf("880001"), result.getStringArrayListExtra(PayResultActivity.KEY_ORDER_IDS))
    }

    @Test
    fun wechatPaymentEndsUnpaidThroughTheStandIn() {
        WechatAppStandIn.install()
        val binding = openCashier("880001")
        assertEquals("立即支付 ¥2090", binding.tvPay.text.toString())
        shoot("cashier", binding.root.rootView)
        binding.llWechat.performClick()
        // WeChat is chosen first, so this pay tap goes the WeChat way.
        binding.tvPay.performClick()

        val result = nextResultPage()
        // The default is true, so only an explicit false extra passes.
        assertFalse(result.getBooleanExtra(PayResultActivity.KEY_SUCCESS, true))
        // Exactly one request must have been sent, and it must be a PayReq.
        assertEquals("prepay-880001", (WechatAppStandIn.requests.single() as PayReq).prepayId)
    }
}
