package com.lorsato.exhibition.goods.model

/** Data of the GoodsApi.getBuyRecords answer. */
class BuyRecordsBean
