// Stands in for the Alipay app / web cashier that the Alipay SDK's PayTask opens: the app's
// alipay.AlipayHelper hands it the order string and gets Alipay's result map back. The payment is
// not made (resultStatus 6001, cancelled) unless a test's own call sets [AlipayStandIn.paid].
package stubs.pay

import alipay.AlipayHelper

/** Alipay as the pay stand-in: answers unpaid unless [paid] is set. */
object AlipayStandIn {

    /** Whether Alipay answers as paid (9000); only a test sets it. */
    @Volatile
    var paid = false

    /** The order strings the app handed to Alipay. */
    val orders = mutableListOf<String>()

    fun install() {
        paid = false
        orders.clear()
        AlipayHelper.payTask = { _, orderInfo ->
            orders.add(orderInfo)
            mapOf("resultStatus" to if (paid) "9000" else "6001")
        }
    }
}
