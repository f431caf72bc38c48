package com.lorsato.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.login.api.LoginApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.login.bean.LoginBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vc.LoginRepository

/**
 * The login page's state shared by its fragments: whether the agreements are agreed to, and the
 * WeChat login with an auth code.
 */
class LoginViewModel(application: Application) : CBaseViewModel(application) {

    private val repository = LoginRepository(RetrofitHelper.instance.createApiService(LoginApi::class.java))

    val protocolAgreed = MutableLiveData(false)

    fun isProtocolAgreed(): Boolean = protocolAgreed.value == true

    /** The agreement box was tapped: it turns agreed, or back. */
    fun agreeProtocol() {
        protocolAgreed.value = !isProtocolAgreed()
    }

    /**
     * Logs in with a WeChat auth code: [onSuccess] gets the login, [onError] the server's error code
     * (-1 when it sent none) with whatever login it sent; a failed request is handled as an error.
     */
    fun wxLogin(code: String, onSuccess: (LoginBean) -> Unit, onError: (errCode: Int, LoginBean?) -> Unit) {
        val disposable = repository.wechatLogin(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                val bean = it.entry
                if (it.status && bean != null) {
                    onSuccess(bean)
                } else {
                    showToast(it.message)
                    onError(it.responseCode?.toIntOrNull() ?: -1, bean)
                }
            }, { handleError(it) })
        addDisposable(disposable)
    }
}
