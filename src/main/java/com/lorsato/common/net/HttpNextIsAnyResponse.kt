package com.lorsato.common.net

/** The envelope of paged answers whose hasNext the backend sends in any JSON type. */
class HttpNextIsAnyResponse<out T>(val hasNext: Any? = null) : HttpResponse<T>()
