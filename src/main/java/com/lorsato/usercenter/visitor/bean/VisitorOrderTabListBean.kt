/*
 * Wraps an optional list of visitor sub-tabs, which stays null when absent.
 */
package com.lorsato.usercenter.visitor.bean

class VisitorOrderTabListBean {
    var list: List<VisitorSubTabBean>? = null
        private set
}
