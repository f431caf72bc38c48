package com.lorsato.shoppingcart.bean

/** The cart list answer; only its size is read (the cart badge). */
class CartListBean(val total: Long = 0)
