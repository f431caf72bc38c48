package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.pitemList answer. */
class ExhGoodsListBean
