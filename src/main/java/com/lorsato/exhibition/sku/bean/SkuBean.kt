package com.lorsato.exhibition.sku.bean

/** Data of the SkuApi.fetchSkuInfo answer. */
class SkuBean
