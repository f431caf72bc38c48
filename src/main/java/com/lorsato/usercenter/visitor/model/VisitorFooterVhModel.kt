/*
 * A list item with no data whose view type is the footer layout id.
 */
package com.lorsato.usercenter.visitor.model

import com.lorsato.usercenter.R

class VisitorFooterVhModel : IVisitorVhModelType {
    override val viewType: Int
        get() = R.layout.usercenter_visitor_item_footer
}
