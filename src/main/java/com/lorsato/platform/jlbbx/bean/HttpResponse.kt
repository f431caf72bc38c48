package com.lorsato.platform.jlbbx.bean

/** The material platform's response envelope: the common one plus [hasNext] (0 = last page). */
class HttpResponse<out T>(val hasNext: Int = 0) : com.lorsato.common.net.HttpResponse<T>()
