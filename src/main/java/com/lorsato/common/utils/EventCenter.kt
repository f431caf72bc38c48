package com.lorsato.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import service.ServiceManager

/** App-wide events the pages follow: the number of items in the cart (the cart tab's badge). */
object EventCenter {

    private val cartCount = MutableLiveData<Long?>()

    fun cartCount(): LiveData<Long?> = cartCount

    /** Reads the cart's size again through the cart service. */
    fun refresh() {
        ServiceManager.getShoppingCartService()?.fetchCartCount { cartCount.value = it }
    }

    /** Tells the pages that what they show may have changed: the cart count is read again. */
    fun post() = refresh()
}
