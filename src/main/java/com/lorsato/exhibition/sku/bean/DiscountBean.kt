package com.lorsato.exhibition.sku.bean

/** Data of the DiscountApi.fetchDiscountPitems answer. */
class DiscountBean
