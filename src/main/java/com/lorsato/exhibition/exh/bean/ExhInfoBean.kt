package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.appParkInfo answer. */
class ExhInfoBean
