package com.lorsato.exhibition.sku.bean

/** Data of the SkuApi.fetchSupportAddPosition answer. */
class SupportAddPositionBean
