package com.lorsato.ark

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.lorsato.ark.search.ui.AddCartFragment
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
        ServiceManager.getShoppingCartService()!!.fetchCartCount { count = it }
        waitFor { count != null }
        return count!!
    }

    @Test
    fun firstAddOpensThePickerAndThePickedSkuReachesTheCart() {
        val before = cartCount()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var addedItem = -1L
        AddCartFragment.show(activity, 2001, 3001, "", object : AddCartFragment.OnAddCartCallBack {
            override fun onCartItemAdded(itemId: Long) {
                addedItem = itemId
            }
        })

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SkuSelectActivity::class.java.name, request.intent.component?.className)
        val picker = Robolectric.buildActivity(SkuSelectActivity::class.java, request.intent).setup().get()
        val rows = picker.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        waitFor { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        waitFor { addedItem != -1L }
        assertEquals(20011L, addedItem)
        assertEquals(before + 1, cartCount())
    }
}
