/*
 * Holds one order operation as a name and route, both nullable.
 */
package com.lorsato.usercenter.visitor.bean

class WorkOrderOperateListBean {
    var name: String? = null
        private set
    var route: String? = null
        private set
}
