package oj

/** Short names the API interfaces use for Retrofit's HTTP annotations. */
typealias GET = retrofit2.http.GET
typealias POST = retrofit2.http.POST
typealias Body = retrofit2.http.Body
typealias QueryMap = retrofit2.http.QueryMap
typealias Headers = retrofit2.http.Headers
typealias o_2 = retrofit2.http.POST
typealias a_2 = retrofit2.http.Body
