package route

import router.IntentParams

/** Opens what a link names: a web page in the app's web page, an app route through the router. */
object RouteManager {
    fun openWebPage(url: String) = IntentParams.openWebUrl(url)

    fun navigate(url: String) = IntentParams.openRoute(url)
}
