/*
 * Looks up each module's service through ARouter by building its route path and taking what
 * navigation returns. The private find casts that result with as?, so a path with nothing
 * registered and an object of another type both come back as null. Several getters are second
 * names that forward to another getter and perform the same lookup.
 */
package service

import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common_service.service.bbx.IBbxService
import com.lorsato.common_service.service.exhibition.IExhibitionService
import com.lorsato.common_service.service.flutter.IFlutterService
import com.lorsato.common_service.service.home.IHomeService
import com.lorsato.common_service.service.main.IMainService
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.common_service.service.search.ISearchService
import com.lorsato.common_service.service.share.IShareService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.common_service.service.user.IAppUserInfo
import com.lorsato.common_service.service.usercenter.IUsercenterService
import com.lorsato.common_service.service.web.IWebService

/**
 * Finds the modules' services through ARouter by their route paths; each getter answers null when
 * no implementation is registered under its path.
 */
object ServiceManager {

    /**
     * Service paths, distinct from IntentParams' page paths; for example, "/main/service" here
     * versus "/main/module" there. PATH_BBX lives under /material.
     */
    const val PATH_USER = "/app/user"
    const val PATH_MAIN = "/main/service"
    const val PATH_HOME = "/home/service"
    const val PATH_USERCENTER = "/usercenter/service"
    const val PATH_SHOPPING_CART = "/shoppingcart/service"
    const val PATH_ORDER = "/order/service"
    const val PATH_BBX = "/material/service"
    const val PATH_FLUTTER = "/flutter/service"
    const val PATH_SHARE = "/share/service"
    const val PATH_SEARCH = "/search/service"
    const val PATH_EXHIBITION = "/exhibition/service"
    const val PATH_WEB = "/web/service"

    /**
     * Reified, so the cast checks the requested interface at each call site; find holds no
     * reference of its own, so every getter call goes back to ARouter.
     */
    private inline fun <reified T> find(path: String): T? =
        ARouter.getInstance().build(path).navigation() as? T

    fun getUserInfo(): IAppUserInfo? = find(PATH_USER)

    /**
     * getAppUserInfo, getUserInfoService and userInfoService all forward to getUserInfo, so
     * changing PATH_USER reaches all four.
     */
    fun getAppUserInfo(): IAppUserInfo? = getUserInfo()

    fun getUserInfoService(): IAppUserInfo? = getUserInfo()

    fun userInfoService(): IAppUserInfo? = getUserInfo()

    fun getMainService(): IMainService? = find(PATH_MAIN)

    /**
     * Like orderService, shareService and searchService, this forwards to its get-named
     * counterpart.
     */
    fun mainService(): IMainService? = getMainService()

    fun getHomeService(): IHomeService? = find(PATH_HOME)

    fun getUsercenterService(): IUsercenterService? = find(PATH_USERCENTER)

    fun getShoppingCartService(): IShoppingCartService? = find(PATH_SHOPPING_CART)

    fun getOrderService(): IOrderService? = find(PATH_ORDER)

    fun orderService(): IOrderService? = getOrderService()

    fun getBbxService(): IBbxService? = find(PATH_BBX)

    fun getFlutterService(): IFlutterService? = find(PATH_FLUTTER)

    fun getShareService(): IShareService? = find(PATH_SHARE)

    fun shareService(): IShareService? = getShareService()

    fun getSearchService(): ISearchService? = find(PATH_SEARCH)

    fun searchService(): ISearchService? = getSearchService()

    fun getExhibitionService(): IExhibitionService? = find(PATH_EXHIBITION)

    fun getWebService(): IWebService? = find(PATH_WEB)
}
