package com.lorsato.usercenter.push.model

import com.lorsato.usercenter.R

/** The empty row of a push rank list. */
class PushEmptyVhModel : IPushVhModelType {
    override val viewType: Int
        get() = R.layout.usercenter_push_item_empty
}
