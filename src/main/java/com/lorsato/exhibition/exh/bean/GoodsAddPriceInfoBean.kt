package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.raisePitemPage answer. */
class GoodsAddPriceInfoBean
