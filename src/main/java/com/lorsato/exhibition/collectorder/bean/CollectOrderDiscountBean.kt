package com.lorsato.exhibition.collectorder.bean

/** Data of the CollectOrderApi.fetchDiscount answer. */
class CollectOrderDiscountBean
