package com.lorsato.usercenter.income.model

import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.formatTime
import com.lorsato.usercenter.compliance.bean.IncomeListBean

/** A flow record row of the income account page. */
class IncomeRecordModel(val title: String, val amount: String, val time: String) {

    /** The row of [record]: a positive amount gets its "+", the time is shown in [timePattern]. */
    constructor(record: IncomeListBean.Record, timePattern: String) : this(
        record.title ?: "",
        (if (record.amount > 0) "+" else "") + record.amount.formatPrice(true),
        record.time.formatTime(timePattern)
    )
}
