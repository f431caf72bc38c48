package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.incomeList answer: a page of the account's flow records. */
class IncomeListBean {
    val list: List<Record>? = null
    val hasNext: Boolean = false

    class Record {
        val title: String? = null
        val amount: Double = 0.0
        val time: Long = 0
    }
}
