package com.lorsato.shoppingcart.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.EventCenter
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.shoppingcart.api.ShoppingCartApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The shopping-cart service: adds items to the cart and reads the cart's size for the badge. The
 * app has no cart page, so it hands out no fragment (the main page then shows no cart tab).
 */
@Route(path = "/shoppingcart/service", name = "购物车服务")
class ShoppingCartServiceImpl : IShoppingCartService {

    private val api by lazy { RetrofitHelper.instance.createApiService(ShoppingCartApi::class.java) }

    override fun init(context: Context) {
    }

    override val cartFragment: Fragment? = null

    override fun addItemNum(
        list: List<IShoppingCartService.ChangeBean>,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable? = addCartItems(list, onSuccess, onError)

    /** Sends the items one after another; the result is true when every one was taken. */
    override fun addCartItems(
        list: List<IShoppingCartService.ChangeBean>,
        onResult: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable? {
        return Observable.fromIterable(list)
            .concatMap { api.addItem(hashMapOf("itemId" to it.itemId, "itemNum" to it.itemNum)) }
            .all { it.status }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ added ->
                if (added) EventCenter.refresh()
                onResult(added)
            }, onError)
    }

    override fun fetchCartCount(onResult: (Long) -> Unit): Disposable? {
        return api.queryCartList(hashMapOf())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.status) onResult(it.entry?.total ?: 0L) }, { })
    }
}
