package com.lorsato.usercenter.push.model

import com.lorsato.usercenter.R

/** The footer row of a push rank list. */
class PushFooterVhModel : IPushVhModelType {
    override val viewType: Int
        get() = R.layout.usercenter_push_item_footer
}
