package com.lorsato.exhibition.goods.model

/** A line of the commission detail dialog. */
interface ICommissionDetailVhModel {
    val text: CharSequence
}
