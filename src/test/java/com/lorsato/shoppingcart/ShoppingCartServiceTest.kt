/*
 * Checks the shopping-cart service from ServiceManager: it hands out no cart fragment, and adding
 * items reports success through the first callback and raises EventCenter.cartCount.
 */
package com.lorsato.shoppingcart

import android.os.Looper
import com.lorsato.common.utils.EventCenter
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ServiceManager
import testsupport.startBackend

@RunWith(RobolectricTestRunner::class)
class ShoppingCartServiceTest {

    /**
     * Started as the test object is built; JUnit builds a new object for each test method.
     */
    private val server = startBackend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun addedItemsRaiseTheCartCountAndNoCartPageIsHandedOut() {
        val cart = ServiceManager.getShoppingCartService()!!
        assertNull(cart.cartFragment)
        var added: Boolean? = null
        // Three entries of 2 each, with item 1001 given twice; the cart count expected afterwards
        // is 2.
        val items = listOf(1001L, 1002L, 1001L).map { IShoppingCartService.ChangeBean().apply { itemId = it; itemNum = 2 } }
        cart.addCartItems(items, { added = it }, { throw it })
        var waits = 0
        // Polls at most 100 times, 30 ms apart, idling the main looper so that the count's update
        // can land.
        while (EventCenter.cartCount().value != 2L && waits++ < 100) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, added)
        assertEquals(2L, EventCenter.cartCount().value)
    }
}
