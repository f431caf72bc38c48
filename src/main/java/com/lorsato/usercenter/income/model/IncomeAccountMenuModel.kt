package com.lorsato.usercenter.income.model

/** The flow tabs of the income account page: income records (1) or withdrawals (2); [flowType] is the selected one. */
class IncomeAccountMenuModel(val flowType: Int) {
    companion object {
        const val FLOW_INCOME = 1
        const val FLOW_WITHDRAW = 2
    }
}
