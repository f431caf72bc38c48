// Stand-in for the WeChat cloud-base gateway SDK (com.nsyw.jl_wechatgateway), which sends requests
// through WeChat's gateway and cannot be had here. It keeps the calls the app makes and sends nothing.
package com.nsyw.jl_wechatgateway

import android.content.Context
import android.util.Log

/** Sends a request through the WeChat gateway; here the request is logged and kept in [sent]. */
class WeChatGatewayHelper(private val context: Context) {

    /** Sends [method] [url] with [headers] through the gateway. */
    fun j(url: String, method: String, headers: Map<String, String>) {
        Log.i("WeChatGatewayHelper", "$method $url ${headers.keys}")
        sent += Triple(method, url, headers)
    }

    companion object {
        /** The requests handed to the gateway: method, url, headers. */
        val sent = mutableListOf<Triple<String, String, Map<String, String>>>()
    }
}
