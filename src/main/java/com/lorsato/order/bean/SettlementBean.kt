package com.lorsato.order.bean

/** Data of the OrderApi.getSettlement answer: the orders it made, their goods and the total (fen). */
class SettlementBean {
    var bizOrderIdList: List<String>? = null
    var totalAmount: Long = 0
    var items: List<Goods>? = null

    /** One settled goods: its name, count and unit price (fen). */
    class Goods {
        var pitemName: String? = null
        var num: Int = 1
        var price: Long = 0
    }
}
