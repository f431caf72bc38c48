package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.queryActivityAggregateInfo answer. */
class ActivityAggregateInfoBean
