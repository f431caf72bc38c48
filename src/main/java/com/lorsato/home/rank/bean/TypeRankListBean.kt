package com.lorsato.home.rank.bean

/** Data of the RankApi.hotCategoryList answer. */
class TypeRankListBean
