package com.lorsato.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.login.api.LoginApi
import com.lorsato.common.base.CBaseViewModel
import androidx.lifecycle.viewModelScope
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.login.R
import com.lorsato.login.bean.LoginBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import io.reactivex.Observable
import vc.LoginRepository

/**
 * The login page's state shared by its fragments: whether the agreements are agreed to, the WeChat
 * login with an auth code, the phone login with an SMS code, and the binding of a phone to a WeChat
 * login that has none.
 */
class LoginViewModel(application: Application) : CBaseViewModel(application) {

    private val repository = LoginRepository(RetrofitHelper.instance.createApiService(LoginApi::class.java))

    val protocolAgreed = MutableLiveData(false)

    /** A WeChat login whose account has no phone yet: kept until the phone page has bound one. */
    var loginToBind: LoginBean? = null

    fun isProtocolAgreed(): Boolean = protocolAgreed.value == true

    /** The agreement box was tapped: it turns agreed, or back. */
    fun agreeProtocol() {
        protocolAgreed.value = !isProtocolAgreed()
    }

    /**
     * Logs in with a WeChat auth code: [onSuccess] gets the login, [onError] the server's error code
     * (-1 when it sent none) with whatever login it sent; a failed request is handled as an error.
     */
    fun wxLogin(code: String, onSuccess: (LoginBean) -> Unit, onError: (errCode: Int, LoginBean?) -> Unit) =
        login(repository.wechatLogin(code), onSuccess, onError)

    /** Logs in with [phone] and the SMS [code] sent to it, answering as [wxLogin] does. */
    fun phoneLogin(phone: String, code: String, onSuccess: (LoginBean) -> Unit, onError: (errCode: Int, LoginBean?) -> Unit) =
        login(repository.loginByVerifyCode(phone, code, ""), onSuccess, onError)

    /** Asks the server to send an SMS code to [phone]. */
    fun sendAuthCode(phone: String) = request({ repository.sendAuthCode(phone) }) {
        showToast(getString(R.string.login_code_sent))
    }

    /** Binds [phone] with its SMS [code] to the account of [loginToBind]; then [onBound] gets that login. */
    fun bindMobile(phone: String, code: String, onBound: (LoginBean) -> Unit) {
        val bean = loginToBind ?: return
        request({ repository.bindMobile(phone, code) }) { onBound(bean) }
    }

    /** Runs [call] with the loading dialog; a refusal or a failed request shows its message, a success runs [onSuccess]. */
    private fun request(call: suspend () -> HttpResponse<Any>, onSuccess: () -> Unit) {
        viewModelScope.launch {
            showLoading()
            try {
                if (checkResponse(call())) onSuccess()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                hideLoading()
            }
        }
    }

    private fun login(call: Observable<HttpResponse<LoginBean>>, onSuccess: (LoginBean) -> Unit, onError: (errCode: Int, LoginBean?) -> Unit) {
        val disposable = call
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
