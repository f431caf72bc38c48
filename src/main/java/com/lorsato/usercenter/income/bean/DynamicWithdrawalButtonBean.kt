/*
 * Data holder for a customer virtual phone and whether to show a withdrawal button.
 */
package com.lorsato.usercenter.income.bean

import androidx.annotation.Keep

@Keep
data class DynamicWithdrawalButtonBean(
    // 客户虚拟号
    val customerVirtualPhone: String? = null,
    // 展示提现按钮
    val showWithdrawalButton: Boolean = false
)
