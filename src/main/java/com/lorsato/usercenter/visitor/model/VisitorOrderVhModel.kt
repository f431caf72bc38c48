/*
 * Holds display state for one order row in the visitor list. Its view type is the order layout id,
 * and its text fields default to empty strings. The listener reports goods, button and copy clicks
 * back with the model involved.
 */
package com.lorsato.usercenter.visitor.model

import android.graphics.Color
import com.lorsato.usercenter.R

class VisitorOrderVhModel : IVisitorVhModelType {
    interface OnItemEventListener {
        fun onGoodsClick(visitorOrderVhModel: VisitorOrderVhModel)
        fun onOrderButtonClick(orderButtonModel: OrderButtonModel)
        fun onCopyClick(visitorOrderVhModel: VisitorOrderVhModel)
    }

    override val viewType: Int
        get() = R.layout.usercenter_visitor_item_order

    var imageUrl = ""

    var userAvatar = ""

    var userName = ""

    var name = ""

    var priceDesc = ""

    var numDesc = ""

    var timeDesc = ""

    var statusDesc = ""

    var totalDesc = ""

    var bizOrderId = ""

    var bizOrderIdDesc = ""

    var orderLabel = ""

    /**
     * The three button models are fixed for each instance, so callers change them in place.
     */
    val btn1: OrderButtonModel = OrderButtonModel()

    val btn2: OrderButtonModel = OrderButtonModel()

    val btn3: OrderButtonModel = OrderButtonModel()

    var goodsRoute = ""

    var numDescription = ""

    var numDescriptionTextColor = Color.BLACK

    /**
     * Defaults to false, paired with numDescription and its black default text color.
     */
    var numDescriptionShown = false

}
