/*
 * Runs the add-to-cart flow against a local backend. AddCartFragment.show starts SkuSelectActivity
 * for a result, and the test builds that picker from the same intent. It sets a count of 2, taps
 * the first SKU and hands the picker's result back to the host. It then checks the callback's item
 * id, that the cart count rose by one, and that the cart list holds 2 of the item.
 */
package com.lorsato.ark

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.lorsato.ark.search.ui.AddCartFragment
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.exhibition.sku.ui.SkuSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ServiceManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.backend.BackendServer
import testsupport.startBackend

/** Adding goods to the cart from a list: the SKU picker opens at the first call and its pick lands in the cart. */
@RunWith(RobolectricTestRunner::class)
class AddCartFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls up to 100 times, with about 2 seconds of sleep in all. Each round idles the main
     * looper so that posted callbacks run, and it throws if the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun cartCount(): Long {
        var count: Long? = null
        // The count may arrive in a later callback, so it is read through waitFor.
        ServiceManager.getShoppingCartService()!!.fetchCartCount { count = it }
        waitFor { count != null }
        return count!!
    }

    @Test
    fun firstAddOpensThePickerAndThePickedSkuReachesTheCart() {
        // Read first so the check at the end compares against whatever count this backend starts
        // with.
        val before = cartCount()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var addedItem = -1L
        AddCartFragment.show(activity, 2001, 3001, "", object : AddCartFragment.OnAddCartCallBack {
            override fun onCartItemAdded(itemId: Long) {
                addedItem = itemId
            }
        })

        // Robolectric records the started activity instead of launching it, so the picker is built
        // by hand from that intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SkuSelectActivity::class.java.name, request.intent.component?.className)
        val picker = Robolectric.buildActivity(SkuSelectActivity::class.java, request.intent).setup().get()
        val content = picker.findViewById<android.view.ViewGroup>(android.R.id.content)
        val rows = content.getChildAt(0) as LinearLayout
        waitFor { rows.childCount > 0 }
        // The count bar ("-", count, "+"): the count stays at least 1, and is 2 when the SKU is tapped.
        val bar = content.getChildAt(1) as LinearLayout
        // Minus comes first: at count 1 the count stays 1, so the following plus makes it 2.
        bar.getChildAt(0).performClick()
        bar.getChildAt(2).performClick()
        assertEquals("2", (bar.getChildAt(1) as TextView).text.toString())
        rows.getChildAt(0).performClick()
        // Delivers the picker's result intent to the host as if the picker had finished with
        // RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        waitFor { addedItem != -1L }
        assertEquals(20011L, addedItem)
        assertEquals(before + 1, cartCount())
        // The cart's row of the SKU holds the 2 picked.
        val list = Request.Builder().url(server.url() + "/ark/cart/list").post("{}".toRequestBody("application/json".toMediaType())).build()
        // Calls the list endpoint directly on the shared OkHttp client, outside the app's API
        // interfaces.
        val cart = RetrofitHelper.instance.client.newCall(list).execute().use { JsonParser.parseString(it.body!!.string()) }
        assertEquals(2, cart.asJsonObject["entry"].asJsonObject["list"].asJsonArray.single().asJsonObject["itemNum"].asInt)
    }
}
