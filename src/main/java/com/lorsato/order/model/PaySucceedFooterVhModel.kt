/*
 * List item whose view type is a layout resource id; it carries a mutable order status that
 * defaults to 0.
 */
package com.lorsato.order.model

import listadapter.ListItem as AdapterItem
import com.lorsato.order.R

class PaySucceedFooterVhModel(
    var orderStatus: Int = 0,
) : AdapterItem {
    override val viewType: Int
        get() = R.layout.order_pay_succed_footer_item
}
