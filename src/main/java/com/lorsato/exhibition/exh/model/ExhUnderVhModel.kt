/*
 * A list row model with a fixed layout and a show flag that starts as true.
 */
package com.lorsato.exhibition.exh.model

import com.lorsato.exhibition.R

class ExhUnderVhModel: IExhVhModelType {

    // 隐藏占位
    var show: Boolean = true

    override fun getViewType(): Int = R.layout.exhibition_exh_under

}
