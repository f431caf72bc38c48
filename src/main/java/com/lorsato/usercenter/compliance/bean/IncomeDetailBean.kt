package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.incomeDetail answer: the income of the asked period and its records. */
class IncomeDetailBean {
    val totalIncome: Double = 0.0
    val list: List<IncomeListBean.Record>? = null
}
