package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.filterBoard answer. */
class GoodsScreenInfoBean
