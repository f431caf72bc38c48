/*
 * Wraps an optional list of visitor orders, which stays null when absent.
 */
package com.lorsato.usercenter.visitor.bean

class VisitorOrderListBean {
    var list: List<VisitorOrderBean>? = null
        private set
}
