/*
 * Stores the host's settings and the current material user in JlBbxConfigure, where the SDK reads
 * them. initSdk writes the WeChat app id, the version code, the entrance, the Retrofit instance,
 * the mini-program type and a file-provider authority, and keeps the ShareCallback. Each setter
 * writes one value straight through, so the last call wins, and passing null to a nullable setter
 * stores null.
 */
package materialsdk

import android.app.Application
import android.content.Context
import config.JlBbxConfigure
import retrofit2.Retrofit

/**
 * The material SDK's entry for its host: [initSdk] hands over the settings, the setters store the
 * material user the host queried. Everything lands in the one store [JlBbxConfigure].
 */
object UserInfoStore {
    /**
     * Null until initSdk runs. The private setter leaves initSdk as the one way to set it from
     * outside.
     */
    var shareCallback: ShareCallback? = null
        private set

    fun initSdk(
        application: Application,
        wxAppId: String,
        appVersionCode: Int,
        entrance: String,
        platform: String,
        retrofit: Retrofit,
        bizSource: String,
        bizLine: String,
        context: Context,
        miniProgramType: Int,
        shareCallback: ShareCallback
    ) {
        JlBbxConfigure.wxAppId = wxAppId
        JlBbxConfigure.appVersionCode = appVersionCode
        JlBbxConfigure.entrance = entrance
        JlBbxConfigure.retrofit = retrofit
        JlBbxConfigure.miniProgramType = miniProgramType
        // Built from the package name: a package p gives p.fileprovider. FileProvider lookups by
        // this authority find a provider only if the app declares one with it.
        JlBbxConfigure.fileProviderAuthority = application.packageName + ".fileprovider"
        this.shareCallback = shareCallback
    }

    fun setNewUserRouter(router: String?) { JlBbxConfigure.newUserRouter = router }
    fun setIpNumberFlag(flag: Boolean) { JlBbxConfigure.ipNumberFlag = flag }
    fun setAutoAddFansFlag(flag: Boolean?) { JlBbxConfigure.autoAddFansFlag = flag }
    fun setShowFocusWindow(show: Boolean?) { JlBbxConfigure.showFocusWindow = show }
    fun setCUserId(id: Long?) { JlBbxConfigure.cUserId = id }
    fun setHeadPic(url: String) { JlBbxConfigure.headPic = url }
    fun setUserNick(nick: String) { JlBbxConfigure.userNick = nick }
    fun setCardTypes(types: List<Int>?) { JlBbxConfigure.cardTypes = types }
    fun setCallNewUserImg(url: String?) { JlBbxConfigure.callNewUserImg = url }
    fun setLtUserId(id: Long?) { JlBbxConfigure.ltUserId = id }
    fun setImgNeedCompressCondition(size: Int) { JlBbxConfigure.imgNeedCompressCondition = size }
}
