package com.lorsato.order

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.ui.pay.OrderPayDialogFragment
import com.lorsato.order.ui.pay.OrderPayFragment
import com.lorsato.order.viewmodel.OrderPayViewModel
import orderpay.databinding.OrderPayDialogBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.pay.AlipayStandIn
import java.time.Duration
import testsupport.startBackend

/** The cashier bottom sheet (pay-back mode) and the pay-status query it rests on. */
@RunWith(RobolectricTestRunner::class)
class OrderPayDialogTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each round advances the main looper's clock by 100 ms and then sleeps 20 ms of real time for
     * background replies. After 300 rounds (30 s of looper time) it fails the test with an
     * AssertionError.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    private fun showDialog(results: MutableList<Boolean>): OrderPayDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // One order id, no back-order list, pay-back mode.
        val args = OrderPayFragment.OrderPayArgs(listOf("880001"), backOrderList = false, isPayBack = true)
        // Each Boolean the sheet reports is appended, so the tests can check both the value and
        // how many times it was reported.
        val dialog = OrderPayDialogFragment.create(args) { results.add(it) }
        dialog.show(activity.supportFragmentManager, "pay")
        // The sheet's view is created only after the show transaction runs, hence the wait.
        waitUntil { dialog.view != null }
        return dialog
    }

    @Test
    fun cancellingTheDialogReportsFalse() {
        val results = mutableListOf<Boolean>()
        val dialog = showDialog(results)
        dialog.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling reports false exactly once.
        assertEquals(listOf(false), results)
    }

    @Test
    fun anOrderWithoutPrepayShowsItsAmount() {
        // Sets the seeded order's prePayFlag to false before the sheet loads it.
        server.setField("orders", "bizOrderId", 880001, "prePayFlag", "false")
        val binding = DataBindingUtil.getBinding<OrderPayDialogBinding>(showDialog(mutableListOf()).requireView())!!
        // The pay button gains a "¥" price only once the order data has loaded.
        waitUntil { binding.tvPay.text.contains("¥") }
        assertEquals("¥2090", binding.tvAmount.text.toString())
    }

    @Test
    fun alipayPaymentEndsUnpaidThroughTheStandIn() {
        AlipayStandIn.install()
        val results = mutableListOf<Boolean>()
        val binding = DataBindingUtil.getBinding<OrderPayDialogBinding>(showDialog(results).requireView())!!
        waitUntil { binding.tvPay.text.contains("¥") }
        // The balance (5000) would cover the order; unticked, Alipay pays all of it.
        binding.llBalanceInfo.performClick()
        // With the balance unticked, the button shows the full order amount, 2090, as in the test
        // above.
        waitUntil { binding.tvPay.text.toString() == "立即支付 ¥2090" }
        binding.root.findViewById<View>(R.id.ll_alipay).performClick()
        binding.tvPay.performClick()

        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(false), results)
        assertEquals(listOf("stand-in-order=880001"), AlipayStandIn.orders)
        // The order was submitted once before the Alipay call.
        assertEquals(1, server.calls("/ark/order/submitOrder"))
    }

    @Test
    fun payStatusIsAskedTwiceOrSixTimesForLianLianUntilPaid() {
        val vm = OrderPayViewModel(RuntimeEnvironment.getApplication())
        val bean = PayOrderBean().apply { bizOrderId = "880001" }
        // Counts the getOrderStatus requests made during one query by reading the backend's
        // counter before and after.
        fun query(clientSucceeded: Boolean, lianLian: Boolean): Pair<Boolean?, Int> {
            val before = server.calls("/ark/order/getOrderStatus")
            var result: Boolean? = null
            vm.queryPayStatus(bean, clientSucceeded, lianLian) { result = it }
            waitUntil { result != null }
            return result to server.calls("/ark/order/getOrderStatus") - before
        }
        // A failed client payment is not checked with the server at all.
        assertEquals(false to 0, query(clientSucceeded = false, lianLian = false))
        assertEquals(false to 2, query(clientSucceeded = true, lianLian = false))
        // On the unpaid order the LianLian path asks six times, against two otherwise, before
        // reporting false.
        assertEquals(false to 6, query(clientSucceeded = true, lianLian = true))
        server.markPaid("880001")
        // Once the order is paid, the first ask already returns true, so only one request is made.
        assertEquals(true to 1, query(clientSucceeded = true, lianLian = true))
    }
}
