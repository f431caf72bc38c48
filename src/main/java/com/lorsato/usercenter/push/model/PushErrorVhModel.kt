package com.lorsato.usercenter.push.model

import com.lorsato.usercenter.R

/** The error row of a push rank list. */
class PushErrorVhModel : IPushVhModelType {
    override val viewType: Int
        get() = R.layout.usercenter_push_item_error
}
