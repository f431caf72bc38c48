package com.lorsato.shoppingcart.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.shoppingcart.bean.CartListBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The cart calls: put an item in the cart (or add to its number), and the cart list's size. */
interface ShoppingCartApi {

    @POST("/ark/cart/addItem")
    fun addItem(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    @POST("/ark/cart/list")
    fun queryCartList(@Body params: HashMap<String, Any>): Observable<HttpResponse<CartListBean>>
}
