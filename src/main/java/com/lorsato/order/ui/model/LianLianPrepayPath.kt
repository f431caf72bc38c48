package com.lorsato.order.ui.model

import com.lorsato.order.bean.PayOrderBean

/** The mini program's pay page, told which app to return to. */
fun PayOrderBean.LianLianPrepay.lianLianPrepayPath(packageName: String): String {
    val page = path.orEmpty()
    return page + (if (page.contains('?')) "&" else "?") + "appPackage=" + packageName
}
