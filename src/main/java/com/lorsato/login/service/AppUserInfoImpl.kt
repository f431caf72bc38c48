/*
 * Registers an IAppUserInfo implementation at the ARouter path "/app/user" that delegates login
 * state to UserManager. The getters read UserManager.getUserInfo() on every call and swap a
 * missing user for fixed fallbacks, so callers always get non-null values. loginByWechat builds a
 * Retrofit-backed LoginRepository and reduces its reply to a Boolean.
 */
package com.lorsato.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.user.IAppUserInfo
import com.lorsato.login.ui.PrivacyWebViewActivity
import com.lorsato.login.ui.login.LoginActivity
import com.lorsato.login.ui.splash.SplashActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import sc.UserManager
import app.login.api.LoginApi
import vc.LoginRepository

@Route(path = "/app/user", name = "登录成功后获取对相关信息")
class AppUserInfoImpl : IAppUserInfo {

    /**
     * Nothing to prepare, because every other method reads UserManager directly.
     */
    override fun init(context: Context?) {

    }

    override fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    override fun syncUserInfo() {
        UserManager.syncUserInfo()
    }

    override fun logout() {
        return UserManager.logout()
    }

    override fun getLoginPageClasses(): ArrayList<Class<*>> {
        // A new list is built on each call.
        return arrayListOf(
                LoginActivity::class.java,
                SplashActivity::class.java,
                PrivacyWebViewActivity::class.java
        )
    }

    override fun getId(): Long {
        // -1 when no user info is present.
        return UserManager.getUserInfo()?.id ?: -1
    }

    override fun getName(): String {
        return UserManager.getUserInfo()?.name ?: ""
    }

    override fun getAvatar(): String {
        return UserManager.getUserInfo()?.avatar ?: ""
    }

    override fun getMobile(): String {
        return UserManager.getUserInfo()?.mobile ?: ""
    }

    override fun getVipLevel(): Int {
       // 0 when there is no user or vipInfo is null.
       return UserManager.getUserInfo()?.vipLevel ?: 0
    }

    override fun getArkRole(): Int {
        return UserManager.getUserInfo()?.arkRole ?: 0
    }

    override fun loginByWechat(authCode: String): Observable<Boolean> {
        // A fresh API service and repository are created for every call, and no state is kept
        // between logins.
        val loginApi = RetrofitHelper.instance.createApiService(LoginApi::class.java)
        return LoginRepository(loginApi)
            .wechatLogin(authCode).map {
                // Only the reply's status reaches the caller.
                return@map it.status
            }.onErrorReturn {
                // Any upstream error, such as a network failure, becomes false, so subscribers
                // never receive onError.
                return@onErrorReturn false
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
