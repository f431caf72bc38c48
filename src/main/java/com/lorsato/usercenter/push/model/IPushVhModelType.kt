package com.lorsato.usercenter.push.model

/** A row of a push rank list; [viewType] is the layout that shows it. */
interface IPushVhModelType {
    val viewType: Int
}
