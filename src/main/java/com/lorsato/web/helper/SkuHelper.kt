/*
 * Adds one selected SKU to the shopping cart and reports the outcome with a toast. Both addToCart
 * overloads wrap the SKU's item id and count in a ChangeBean, pass it to the cart service's
 * addCartItems and put the returned subscription into the caller's CompositeDisposable. The cart
 * service is looked up once and then reused.
 */
package com.lorsato.web.helper

import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.utils.getString
import com.lorsato.common.utils.LogUtil.handleError
import com.lorsato.common_service.service.exhibition.IExhibitionService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.utils.view.ToastUtil
import com.lorsato.web.R
import io.reactivex.disposables.CompositeDisposable
import service.ServiceManager

object SkuHelper {

    /**
     * Gives the delegated property's getter a different JVM name so it does not clash with
     * getCartService below.
     */
    @get:JvmName("lazyCartService")
    private val cartService by lazy {
        // Runs on first access and the result, even null, is cached.
        ServiceManager.getShoppingCartService()
    }

    // 添加到购物车
    fun addToCart(
        skuSelectedBean: IExhibitionService.SkuSelectedBean,
        compositeDisposable: CompositeDisposable
    ) {
        // With no cart service nothing happens: no toast, no request.
        getCartService()?.apply {
            val bean = IShoppingCartService.ChangeBean().apply {
                itemId = skuSelectedBean.itemId
                itemNum = skuSelectedBean.count
            }
            // A false result shows the failure toast, while a thrown error goes to handleError
            // instead.
            addCartItems(listOf(bean), {
                if (it) {
                    ToastUtil.show(LorsatoApp.getContext(), getString(R.string.web_add_cart_suc))
                } else {
                    ToastUtil.show(LorsatoApp.getContext(), getString(R.string.web_add_cart_fail))
                }
            }, {
                handleError(it)
            })?.let {
                compositeDisposable.add(it)
            }
        }
    }

    // 添加到购物车，带成功回调
    fun addToCart(
        skuSelectedBean: IExhibitionService.SkuSelectedBean,
        compositeDisposable: CompositeDisposable,
        callback: () -> Unit
    ) {
        getCartService()?.apply {
            val bean = IShoppingCartService.ChangeBean().apply {
                itemId = skuSelectedBean.itemId
                itemNum = skuSelectedBean.count
            }
            addCartItems(listOf(bean), {
                if (it) {
                    ToastUtil.show(LorsatoApp.getContext(), getString(R.string.web_add_cart_suc))
                    // The callback runs only after a true result.
                    callback.invoke()
                } else {
                    ToastUtil.show(LorsatoApp.getContext(), getString(R.string.web_add_cart_fail))
                }
            }, {
                handleError(it)
            })?.let {
                compositeDisposable.add(it)
            }
        }
    }

    private fun getCartService(): IShoppingCartService? {
        return cartService
    }
}
