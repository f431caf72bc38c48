package com.lorsato.exhibition.exh.bean.request

/** Request body of ExhibitionApi.pitemListByRequest. */
class ReqPitemListBean
