package com.lorsato.exhibition.goods.bean

/** Data of the ExhibitionApi.reserveAvailable answer. */
class BrandSubscribeBean
