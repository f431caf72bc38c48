package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.frontCategory answer. */
class ExhFrontCategoryBean
