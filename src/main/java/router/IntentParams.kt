package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.lorsato.common.utils.JsonUtil

/**
 * Opens the app's pages through ARouter and reads what a page was opened with. A route is a path
 * ("/main/module") or an "ark:" link, its query parameters become String extras of the page; an
 * http(s) address opens in the web page ([PATH_WEB], extra "url"). Every page gets the page it was
 * opened from as extra [KEY_FROM_PAGE].
 */
object IntentParams {

    const val PATH_MAIN = "/main/module"
    const val PATH_LOGIN = "/login/module"
    const val PATH_GUIDE = "/login/guide"
    const val PATH_WEB = "/web/module"
    const val PATH_ORDER = "/order/module"
    const val PATH_ADDRESS = "/usercenter/module/address"
    const val PATH_ABOUT = "/usercenter/module/about"
    const val PATH_PITEM_DETAIL = "/exhibition/module/detail"
    const val PATH_SIZE_HELPER = "/exhibition/module/size"

    const val KEY_FROM_PAGE = "fromPage"
    const val KEY_URL = "url"
    const val KEY_TARGET = "target"
    const val KEY_PARAMS = "params"
    const val KEY_ACTION = "action"
    const val KEY_IDENTIFIER = "identifier"
    const val KEY_INDEX = "index"
    const val KEY_PITEM_ID = "pitemId"
    const val KEY_TRACK = "track"

    private const val IDENTITY_CART = "ShoppingCart"

    /** The Postcard of [route], or null for a blank route. */
    fun build(route: String?, fromPage: String = ""): Postcard? {
        if (route.isNullOrBlank()) return null
        val uri = Uri.parse(route.trim())
        val scheme = uri.scheme
        val postcard = if (scheme == "http" || scheme == "https") {
            ARouter.getInstance().build(PATH_WEB).withString(KEY_URL, route.trim())
        } else {
            val path = if (scheme == null) uri.path ?: return null else "/" + uri.host + (uri.path ?: "")
            ARouter.getInstance().build(path).also { card ->
                uri.queryParameterNames.forEach { card.withString(it, uri.getQueryParameter(it)) }
            }
        }
        return postcard.withString(KEY_FROM_PAGE, fromPage)
    }

    /** Opens [route] from [context] (the app when null); false when there was nothing to open. */
    fun navigate(url: String?, fromPage: String = "", context: Context? = null, jumpType: Int = 0,
                 callback: NavigationCallback? = null): Boolean {
        val postcard = build(url, fromPage) ?: return false
        postcard.navigation(context, callback)
        return true
    }

    /** Opens [route] from the page that [lifecycleOwner] is (or [context] when given). */
    fun navigate(lifecycleOwner: LifecycleOwner?, route: String?, fromPage: String = "", context: Context? = null) {
        navigate(route, fromPage, context ?: contextOf(lifecycleOwner))
    }

    fun navigateTo(route: String?) {
        navigate(route)
    }

    fun navigateTo(lifecycleOwner: LifecycleOwner?, route: String?) {
        navigate(lifecycleOwner, route)
    }

    fun navigateWithSource(route: String?, source: String) {
        navigate(route, source)
    }

    fun jump(lifecycleOwner: LifecycleOwner?, route: String?, fromPage: String = "", context: Context? = null) {
        navigate(lifecycleOwner, route, fromPage, context)
    }

    fun route(lifecycleOwner: LifecycleOwner?, route: String?, fromPage: String = "", context: Context? = null) {
        navigate(lifecycleOwner, route, fromPage, context)
    }

    fun routeDirect(route: String?, fromPage: String = "") {
        navigate(route, fromPage)
    }

    fun openRoute(route: String?) {
        navigate(route)
    }

    fun openRoute(lifecycleOwner: LifecycleOwner?, route: String?, pageTag: String = "", context: Context? = null) {
        navigate(lifecycleOwner, route, pageTag, context)
    }

    fun openRoute(context: Context?, route: String?, activity: Activity?) {
        navigate(route, "", activity ?: context)
    }

    fun openRouter(router: String?, fromPage: String, context: Context?, jumpType: Int): Boolean =
        navigate(router, fromPage, context, jumpType)

    fun openLink(url: String?, fromPage: String = "", context: Context? = null) {
        navigate(url, fromPage, context)
    }

    fun openLink(lifecycleOwner: LifecycleOwner?, url: String?, fromPage: String) {
        navigate(lifecycleOwner, url, fromPage)
    }

    fun openPage(url: String?, fromPage: String) {
        navigate(url, fromPage)
    }

    fun openUrl(url: String?, pageTag: String? = null, context: Context? = null) {
        navigate(url, pageTag ?: "", context)
    }

    fun openWebUrl(url: String?) {
        navigate(url)
    }

    /** Opens [url] in the web page, whatever its form. */
    fun openWebPage(url: String, fromPage: String) {
        ARouter.getInstance().build(PATH_WEB).withString(KEY_URL, url).withString(KEY_FROM_PAGE, fromPage).navigation()
    }

    /** The main page on tab [index]. */
    fun openHome(index: Int, pageTag: String) {
        ARouter.getInstance().build(PATH_MAIN).withString(KEY_INDEX, index.toString())
            .withString(KEY_FROM_PAGE, pageTag).navigation()
    }

    /** The main page on the shopping-cart tab. */
    fun openShoppingCart(pageTag: String) {
        ARouter.getInstance().build(PATH_MAIN).withString(KEY_IDENTIFIER, IDENTITY_CART)
            .withString(KEY_FROM_PAGE, pageTag).navigation()
    }

    /** The main page; [newTask] opens it as the only page of a new task. */
    fun goMain(activity: Activity, newTask: Boolean, fromPage: String, callback: NavigationCallback?) {
        val postcard = ARouter.getInstance().build(PATH_MAIN).withString(KEY_FROM_PAGE, fromPage)
        if (newTask) postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigation(activity, callback)
    }

    fun goGuide(activity: Activity, fromPage: String, callback: NavigationCallback?) {
        ARouter.getInstance().build(PATH_GUIDE).withString(KEY_FROM_PAGE, fromPage).navigation(activity, callback)
    }

    /** The login page; [newTask] opens it as the only page of a new task. */
    fun openLogin(newTask: Boolean, fromPage: String) {
        val postcard = ARouter.getInstance().build(PATH_LOGIN).withString(KEY_FROM_PAGE, fromPage)
        if (newTask) postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigation()
    }

    /** The order page's confirm step for the order-check bean [json]. */
    fun openOrderConfirm(json: String, pageTag: String) {
        ARouter.getInstance().build(PATH_ORDER).withString(KEY_TARGET, "confirm").withString(KEY_PARAMS, json)
            .withString(KEY_FROM_PAGE, pageTag).navigation()
    }

    /** The order page's identity step. */
    fun openIdentity(fromPage: String) {
        ARouter.getInstance().build(PATH_ORDER).withString(KEY_TARGET, "identity")
            .withString(KEY_FROM_PAGE, fromPage).navigation()
    }

    fun openAbout(fromPage: String) {
        ARouter.getInstance().build(PATH_ABOUT).withString(KEY_FROM_PAGE, fromPage).navigation()
    }

    fun openAddressList(fragment: Fragment, fromPage: String) {
        ARouter.getInstance().build(PATH_ADDRESS).withString(KEY_FROM_PAGE, fromPage).navigation(fragment.context)
    }

    /** The address page, answering [activity] with [requestCode]. */
    fun openAddressForResult(activity: Activity?, requestCode: Int, pageTag: String) {
        ARouter.getInstance().build(PATH_ADDRESS).withString(KEY_FROM_PAGE, pageTag).navigation(activity, requestCode)
    }

    fun openPitemDetail(pitemId: Long, trackJson: String, pageTag: String) {
        ARouter.getInstance().build(PATH_PITEM_DETAIL).withString(KEY_PITEM_ID, pitemId.toString())
            .withString(KEY_TRACK, trackJson).withString(KEY_FROM_PAGE, pageTag).navigation()
    }

    fun openSizeHelper(pitemId: Long) {
        ARouter.getInstance().build(PATH_SIZE_HELPER).withString(KEY_PITEM_ID, pitemId.toString()).navigation()
    }

    fun getStringParam(intent: Intent?, key: String): String? = intent?.extras?.get(key)?.toString()

    /** The extra [key] as a number, whether it came as a number or as text; else [default]. */
    fun getIntParam(intent: Intent?, key: String, default: Int): Int =
        getStringParam(intent, key)?.toIntOrNull() ?: default

    fun getTarget(intent: Intent?): String? = getStringParam(intent, KEY_TARGET)

    fun getAction(intent: Intent?): String? = getStringParam(intent, KEY_ACTION)

    /** The page's "params" extra (JSON). */
    fun getParams(intent: Intent?): String? = getStringParam(intent, KEY_PARAMS)

    /** The page's "params" extra read as a JSON object of strings; null when absent or unreadable. */
    fun parseParams(intent: Intent?): Map<String, String>? =
        JsonUtil.fromJson(getParams(intent), object : TypeToken<Map<String, String>>() {}.type)

    private fun contextOf(owner: LifecycleOwner?): Context? = when (owner) {
        is Fragment -> owner.context
        is Context -> owner
        else -> null
    }
}
