/*
 * Holds one visitor order as received. Every setter is private, so other code can only read it.
 * Nullable fields stay null and cuserId and orderTime stay 0 unless filled.
 */
package com.lorsato.usercenter.visitor.bean

class VisitorOrderBean {
    var bizOrderId: String? = null
        private set
    var cuserId: Long = 0
        private set
    var headPicUrl: String? = null
        private set
    var itemImg: String? = null
        private set
    var itemName: String? = null
        private set
    var itemNum: String? = null
        private set
    var itemPrice: String? = null
        private set
    var itemRoute: String? = null
        private set
    var nickname: String? = null
        private set
    var numDescription: String? = null
        private set
    /**
     * Each entry pairs an operation name with its route.
     */
    var operateList: java.util.ArrayList<WorkOrderOperateListBean>? = null
        private set
    var orderLabels: List<String>? = null
        private set
    var orderTime: Long = 0
        private set
    var refundStatus: Int? = null
        private set
    var route: String? = null
        private set
    var showStatusDesc: String? = null
        private set
    var totalPriceDesc: String? = null
        private set
}
