package com.lorsato.exhibition.goods.model

/** A line of the service-assurance (ensure) dialog. */
interface IEnsureVhModelType {
    val text: CharSequence
}
