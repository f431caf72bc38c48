package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryPoster answer. */
class QueryPosterBean
