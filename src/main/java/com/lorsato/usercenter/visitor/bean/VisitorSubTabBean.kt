package com.lorsato.usercenter.visitor.bean

/** One sub-tab of the visitor order tabs. */
class VisitorSubTabBean(val title: String? = null, val type: Int = 0)
