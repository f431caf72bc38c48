package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryPoster answer: a page of posters. */
class QueryPosterBean(val list: List<Poster>? = null, val hasNext: Boolean? = null) {
    class Poster(val posterId: Long? = null, val posterName: String? = null, val image: String? = null)
}
