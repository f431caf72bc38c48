package sc

import app.login.api.LoginApi
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.JsonUtil
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.login.bean.UserInfoBean
import io.reactivex.schedulers.Schedulers

/**
 * The logged-in user: the user info fetched after login is kept in the preferences, and its presence
 * is the logged-in state; logout tells the server and forgets it.
 */
object UserManager {

    private const val KEY_USER_INFO = "user_info"

    @Volatile
    private var userInfo: UserInfoBean? = null

    fun isLogin(): Boolean = getUserInfo() != null

    fun getUserInfo(): UserInfoBean? {
        return userInfo ?: JsonUtil.fromJson(PreferenceUtils.getString(KEY_USER_INFO), UserInfoBean::class.java)
            ?.also { userInfo = it }
    }

    /** Fetches the user info of the server's session and keeps it; a failed fetch keeps what was kept. */
    fun syncUserInfo() {
        api().fetchUserInfo()
            .subscribeOn(Schedulers.io())
            .subscribe({
                val info = it.entry
                if (it.status && info != null) {
                    userInfo = info
                    PreferenceUtils.putString(KEY_USER_INFO, JsonUtil.toJson(info))
                }
            }, {})
    }

    fun logout() {
        userInfo = null
        PreferenceUtils.putString(KEY_USER_INFO, null)
        api().logout().subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    private fun api(): LoginApi = RetrofitHelper.instance.createApiService(LoginApi::class.java)
}
