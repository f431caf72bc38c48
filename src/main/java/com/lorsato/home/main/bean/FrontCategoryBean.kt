package com.lorsato.home.main.bean

/** Data of the HomeApi.queryFrontCategoryList answer. */
class FrontCategoryBean
