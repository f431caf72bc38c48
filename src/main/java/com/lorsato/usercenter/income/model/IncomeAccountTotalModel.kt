package com.lorsato.usercenter.income.model

/** The amounts of the income account (formatted yuan) and the flow tabs under them. */
class IncomeAccountTotalModel(
    val total: String,
    val available: String,
    val frozen: String,
    val menu: IncomeAccountMenuModel
)
