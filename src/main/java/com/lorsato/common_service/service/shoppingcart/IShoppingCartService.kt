package com.lorsato.common_service.service.shoppingcart

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.disposables.Disposable

/**
 * The shopping-cart module's service (route /shoppingcart/service): the cart tab's page and adding
 * items to the cart.
 */
interface IShoppingCartService : IProvider {

    val cartFragment: Fragment?

    /** Adds the numbers of the given items; the request runs until the returned handle is disposed. */
    fun addItemNum(list: List<ChangeBean>, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit): Disposable?

    /** Puts the given items in the cart; [onResult] tells whether it succeeded. */
    fun addCartItems(list: List<ChangeBean>, onResult: (Boolean) -> Unit, onError: (Throwable) -> Unit): Disposable?

    /** Reads how many entries the cart holds; [onResult] gets it on the main thread. */
    fun fetchCartCount(onResult: (Long) -> Unit): Disposable?

    /** One item (goods id) and how many of it. */
    class ChangeBean {
        var itemId: Long = 0
        var itemNum: Int = 0
    }
}
