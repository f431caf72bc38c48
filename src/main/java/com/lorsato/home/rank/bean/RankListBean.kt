package com.lorsato.home.rank.bean

/** Data of the RankApi.topRankList answer. */
class RankListBean
