package com.lorsato.home.rank.bean

/** Data of the RankApi.rankList answer. */
class FxRankListBean
