package com.lorsato.home.main.bean

/** Data of the HomeApi.queryFrontCategoryList answer: the home tab's front categories. */
class FrontCategoryBean {
    var list: List<Category>? = null

    /** One front category; marketCategoryId 0 is the page without a category filter. */
    class Category {
        var marketCategoryId: Long? = null
        var name: String? = null
        var jumpType: Int? = null
        var activityH5Url: String? = null
    }
}
