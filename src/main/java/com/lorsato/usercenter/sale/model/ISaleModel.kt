package com.lorsato.usercenter.sale.model

/** A row of the sales page's share list. */
interface ISaleModel
