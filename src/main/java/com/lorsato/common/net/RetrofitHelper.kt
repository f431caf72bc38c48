/*
 * Builds one lazily created Retrofit whose OkHttp client sends every call through intercept. That
 * method picks the host, applies per-call timeouts and strips the control headers. For flagged
 * calls it stores each successful body in a map that all calls of the instance share, and replays
 * it as a 200 answer when a later identical call throws an IOException.
 */
package com.lorsato.common.net

import com.google.gson.Gson
import com.lorsato.jlbase.http.CoroutineResultCallAdapterFactory
import env.config.EnvConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Builds the API services. Requests go to [EnvConfig.apiHost]; the headers the API interfaces carry
 * are honoured and not sent: `gateway: jlGateway` sends the request to [EnvConfig.apiHostGateway],
 * `CONNECT_TIMEOUT` / `READ_TIMEOUT` (milliseconds) set that call's timeouts, and
 * `Lorsato-Cache-Flag: true` keeps the last good answer to serve when the network fails.
 */
class RetrofitHelper private constructor() {

    /**
     * Key is method, rewritten URL and request body text; value is the content type (null when
     * absent) and the body text. Only put is ever called on it, so entries last as long as the
     * instance.
     */
    private val cache = ConcurrentHashMap<String, Pair<String?, String>>()

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain -> intercept(chain) })
        .build()

    /**
     * Every trailing slash is trimmed and exactly one added back, so "a/b//" and "a/b" both become
     * "a/b/".
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(EnvConfig.apiHost.trimEnd('/') + "/")
        .client(client)
        .addCallAdapterFactory(CoroutineResultCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    fun get(): RetrofitHelper = this

    fun <T> createApiService(service: Class<T>): T = retrofit.create(service)

    private fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val host = if (request.header(HEADER_GATEWAY) == GATEWAY) EnvConfig.apiHostGateway else EnvConfig.apiHost
        val base = host.toHttpUrl()
        // Only scheme, host and port come from the configured host; path and query stay as the
        // interface built them, so any path in the host value is not used.
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        val cached = request.header(HEADER_CACHE) == "true"
        var next = chain
        // A header value that is not a whole number gives null from toIntOrNull and leaves the
        // client's 15 second default.
        request.header(HEADER_CONNECT_TIMEOUT)?.toIntOrNull()?.let { next = next.withConnectTimeout(it, TimeUnit.MILLISECONDS) }
        request.header(HEADER_READ_TIMEOUT)?.toIntOrNull()?.let { next = next.withReadTimeout(it, TimeUnit.MILLISECONDS) }
        // The control headers are read above, then removed here before the request goes on.
        request = request.newBuilder().url(url)
            .removeHeader(HEADER_GATEWAY).removeHeader(HEADER_CACHE)
            .removeHeader(HEADER_CONNECT_TIMEOUT).removeHeader(HEADER_READ_TIMEOUT)
            .build()
        if (!cached) return next.proceed(request)
        // With no request body, the template appends the text "null" to the key.
        val key = request.method + " " + url + " " + request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() }
        return try {
            val response = next.proceed(request)
            // Answers that are not 2xx pass through unchanged and are not stored.
            if (!response.isSuccessful) return response
            val type = response.body?.contentType()
            // A body can be read only once, so its text is kept and a new body is built from it
            // for the caller.
            val text = response.body?.string().orEmpty()
            cache[key] = type?.toString() to text
            response.newBuilder().body(text.toResponseBody(type)).build()
        } catch (e: IOException) {
            // Only an IOException falls back; with no entry for this key, the original error is
            // thrown again.
            val (type, text) = cache[key] ?: throw e
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("cached")
                .body(text.toResponseBody(type?.toMediaTypeOrNull())).build()
        }
    }

    companion object {
        const val HEADER_GATEWAY = "gateway"
        const val GATEWAY = "jlGateway"
        const val HEADER_CACHE = "Lorsato-Cache-Flag"
        const val HEADER_CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val HEADER_READ_TIMEOUT = "READ_TIMEOUT"

        @JvmStatic
        val instance: RetrofitHelper by lazy { RetrofitHelper() }
    }
}
