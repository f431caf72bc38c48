package com.lorsato.home.main.bean

/** Data of the HomeApi.queryHomeBrandList answer. */
class HomeBrandListBean
