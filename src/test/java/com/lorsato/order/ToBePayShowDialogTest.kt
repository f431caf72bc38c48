/*
 * Covers the to-be-paid popup, both when the order service shows it from the backend's unpaid
 * order and when it is shown directly with a chosen deadline. popupView finds the dialog by its
 * class-name tag, and the service tests read the backend's getToBePayPopup call count. The
 * countdown tests call showPopup several times on the same activity and read the popup found by
 * the tag after each call.
 */
package com.lorsato.order

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorsato.order.dialog.ToBePayShowDialog
import com.lorsato.order.dialog.model.ToBePayPopupModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.IntentParams
import service.ServiceManager
import stubs.backend.BackendServer
import java.time.Duration
import testsupport.startBackend

/** The to-be-paid popup: shown by the order service for the backend's unpaid order, counting down to its deadline. */
@RunWith(RobolectricTestRunner::class)
class ToBePayShowDialogTest {

    private lateinit var server: BackendServer
    /**
     * Built fresh before each test; both the order service call and the direct show use its
     * fragment manager.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        server = startBackend()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Null when no ToBePayShowDialog is under the tag or when it has no view yet.
     */
    private fun popupView(): View? =
        (activity.supportFragmentManager.findFragmentByTag(ToBePayShowDialog::class.java.simpleName) as? ToBePayShowDialog)?.view

    @Test
    fun unpaidOrderPopupGoesToTheOrdersCashier() {
        ServiceManager.getOrderService()!!.checkUnpaidOrder(activity, "test")
        // Gives the service's request up to 100 rounds of looper idling, 20 ms of real sleep
        // apart, before the popup is used.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (popupView() != null) return@repeat
            Thread.sleep(20)
        }
        popupView()!!.findViewById<View>(R.id.tv_go).performClick()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, intent.component?.className)
        assertEquals("orderCashier", IntentParams.getTarget(intent))
        // The cashier receives the unpaid order's id as a one-item bizOrderIdList JSON.
        assertEquals("""{"bizOrderIdList":["880001"]}""", IntentParams.getParams(intent))
    }

    @Test
    fun noPopupOnceTheOrderIsPaid() {
        // The order is paid before the service checks, so the popup should not be shown.
        server.markPaid("880001")
        ServiceManager.getOrderService()!!.checkUnpaidOrder(activity, "test")
        testsupport.waitFor(2000) { server.calls("/ark/order/getToBePayPopup") == 1 && popupView() != null }
        assertEquals(null, popupView())
    }

    /**
     * Shows the popup directly with a deadline and advances the looper 100 ms so the view and its
     * first countdown text exist.
     */
    private fun showPopup(endTime: Long): View {
        ToBePayShowDialog.show(activity, ToBePayPopupModel(endTime = endTime, bizOrderId = "880001"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return popupView()!!
    }

    @Test
    fun popupCountsDownInMinutesAndSecondsAndShowsTimeout() {
        // 125 500 ms left is 125 s after whole seconds, so 2 min 5 s: "02:05". The extra 500 ms
        // covers the time that passes before the text is set.
        var popup = showPopup(System.currentTimeMillis() + 125_500)
        assertEquals("02:05", popup.findViewById<TextView>(R.id.count_down).text.toString())
        assertEquals(View.GONE, popup.findViewById<View>(R.id.tv_timeout).visibility)

        // 754 s = 12 × 60 + 34, so the text is "12:34".
        popup = showPopup(System.currentTimeMillis() + 754_500)
        assertEquals("12:34", popup.findViewById<TextView>(R.id.count_down).text.toString())

        // A deadline already past shows the timeout view.
        popup = showPopup(System.currentTimeMillis() - 1)
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.tv_timeout).visibility)
    }
}
