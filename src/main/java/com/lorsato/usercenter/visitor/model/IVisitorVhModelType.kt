package com.lorsato.usercenter.visitor.model

/** A row of the visitor order list; [viewType] is the row's layout id. */
interface IVisitorVhModelType {
    val viewType: Int
}
