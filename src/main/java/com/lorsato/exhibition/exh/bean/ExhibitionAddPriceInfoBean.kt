package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.raiseExhibitionPage answer. */
class ExhibitionAddPriceInfoBean
