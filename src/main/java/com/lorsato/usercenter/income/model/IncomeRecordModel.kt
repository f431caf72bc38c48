package com.lorsato.usercenter.income.model

/** A flow record row of the income account page. */
class IncomeRecordModel(val title: String, val amount: String, val time: String)
