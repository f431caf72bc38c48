package callback

/** What a web page's bridge asks of the app: open a link, and the app's login cookie. */
interface BridgeCallbacks {
    fun openUrl(url: String?, type: Int)

    fun getAppCookie(): String
}
