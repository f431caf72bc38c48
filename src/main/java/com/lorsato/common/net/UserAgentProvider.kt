package com.lorsato.common.net

/** The user agent the app's HTTP stack sends (the platform's http.agent), for Flutter pages. */
object UserAgentProvider {
    fun getUserAgent(): String? = System.getProperty("http.agent")
}
