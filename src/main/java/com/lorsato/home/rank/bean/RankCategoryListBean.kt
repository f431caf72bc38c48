package com.lorsato.home.rank.bean

/** Data of the RankApi.categoryList answer. */
class RankCategoryListBean
