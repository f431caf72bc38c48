package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.income answer: the income account's amounts, in yuan. */
class JztInfoBean {
    val totalIncome: Double = 0.0
    val availableIncome: Double = 0.0
    val frozenIncome: Double = 0.0
}
