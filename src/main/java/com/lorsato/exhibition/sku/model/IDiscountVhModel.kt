package com.lorsato.exhibition.sku.model

/** A row of the increase-purchase discount list. */
interface IDiscountVhModel
