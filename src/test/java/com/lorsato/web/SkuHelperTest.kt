/*
 * Reads the cart count through the cart service from ServiceManager, adds one SKU through
 * SkuHelper.addToCart against a stub backend, and then reads the count again. The file's own
 * waitFor idles the main looper before each check, so callbacks posted to that looper run between
 * polls.
 */
package com.lorsato.web

import android.os.Looper
import com.lorsato.common_service.service.exhibition.IExhibitionService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.web.helper.SkuHelper
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import service.ServiceManager
import stubs.backend.BackendServer
import testsupport.startBackend

/** Adding a picked SKU to the cart from the web container reaches the cart and its count. */
@RunWith(RobolectricTestRunner::class)
class SkuHelperTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        // At most 100 rounds, with a 20 ms sleep after each failed check, which comes to 2000 ms
        // of sleeping before the AssertionError.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    private fun cartCount(cart: IShoppingCartService): Long {
        var count: Long? = null
        // count stays null until the callback runs, and that null is what the wait polls.
        cart.fetchCartCount { count = it }
        waitFor { count != null }
        return count!!
    }

    @Test
    fun addingASkuChangesTheCartCount() {
        val cart = ServiceManager.getShoppingCartService()!!
        val before = cartCount(cart)

        var added = false
        SkuHelper.addToCart(IExhibitionService.SkuSelectedBean(2001, 987654, "红色", "M", 1, true), CompositeDisposable()) {
            added = true
        }
        waitFor { added }

        // before is read from the same backend just before the add, so the expected count is
        // relative to it rather than a fixed number.
        assertEquals(before + 1, cartCount(cart))
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast())
    }
}
