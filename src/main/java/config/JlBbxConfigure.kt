package config

import retrofit2.Retrofit

/**
 * The material module's settings and signed-in material user: what the host hands to
 * [materialsdk.UserInfoStore.initSdk] and what the user-info query stores. One store for the
 * module (the config, configure and wg imports point here).
 */
object JlBbxConfigure {
    lateinit var retrofit: Retrofit
    @JvmField
    var wxAppId: String = ""
    @JvmField
    var appVersionCode: Int = 0
    @JvmField
    var entrance: String = ""
    @JvmField
    var fileProviderAuthority: String = ""
    @JvmField
    var wxAccount: String? = null
    var miniProgramType: Int = 0

    var ltUserId: Long? = null
    var newUserRouter: String? = null
    var ipNumberFlag: Boolean = false
    var autoAddFansFlag: Boolean? = null
    var showFocusWindow: Boolean? = null
    var cUserId: Long? = null
    var headPic: String = ""
    var userNick: String = ""
    var cardTypes: List<Int>? = null
    var callNewUserImg: String? = null
    var imgNeedCompressCondition: Int = 3072

    /** The material platform's id of the signed-in user (null until the user is known there). */
    @get:JvmName("userIdValue")
    val userId: Long?
        get() = ltUserId

    fun getUserId(): Long? = ltUserId

    /** The host app's signed-in user (its id); null while nobody is logged in. */
    val token: String?
        get() = service.ServiceManager.getUserInfo()?.takeIf { it.isLogin }?.id?.toString()

    val recommendEnabled: Boolean?
        get() = showFocusWindow

    val addFansEnabled: Boolean?
        get() = autoAddFansFlag

    fun getRecommendFlag(): Boolean? = recommendEnabled

    fun getAddFansFlag(): Boolean? = addFansEnabled

    fun getWxAppId(): String = wxAppId

    fun getEntrance(): String = entrance

    fun getFileProviderAuthority(): String = fileProviderAuthority

    fun getWxAccount(): String? = wxAccount

    fun getAppVersionCode(): Int = appVersionCode
}
