package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.brandInfo answer. */
class ExhBrandInfoBean
