package com.lorsato.usercenter.sale.model

/** Placeholder row when there are no share records. */
class SaleShareEmptyVhModel : ISaleModel
