package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.filteredPitemCount answer. */
class GoodsCountBean
