/*
 * Drives the invite-code screen through LiveData fields that the layout binds to. It runs three
 * network calls through LoginRepository on the IO scheduler: the delivery guide, the inviter
 * lookup and the final login. setArguments must be called first, because it stores the credentials
 * commitLogin chooses between and starts the guide request. Text edits enable commit and hide any
 * earlier inviter result, and queryInviter runs only while commit is enabled. The subscriptions
 * have no observeOn, so results are set with postValue, and each subscription is registered
 * through addDisposable.
 */
package com.lorsato.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.login.api.LoginApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.formatUrl
import com.lorsato.login.bean.DeliveryGuideBean
import com.lorsato.login.bean.InviterBean
import com.lorsato.login.bean.LoginBean
import com.lorsato.login.model.DeliveryGuideModel
import com.lorsato.login.track.ActionConfirmInviteCode
import com.lorsato.login.track.ActionInviteCodePageBack
import vc.LoginRepository
import com.lorsato.common.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class InviteCodeViewModel(application: Application): CBaseViewModel(application) {
    /**
     * Each view model instance builds its own repository from the shared Retrofit helper.
     */
    private val repository = LoginRepository(RetrofitHelper.instance.createApiService(LoginApi::class.java))

    val inviterLoaded = MutableLiveData<Boolean>()
    val inviterLoading = MutableLiveData<Boolean>()
    val inviterAvatar = MutableLiveData<String>()
    val inviterNickname = MutableLiveData<String>()
    val verifyHint = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val inviterVisible = MutableLiveData<Boolean>()
    val commitEnabled = MutableLiveData<Boolean>()
    val guideVisible = MutableLiveData<Boolean>()
    val deliveryGuide = MutableLiveData<DeliveryGuideModel>()

    val pageBackAction = ActionInviteCodePageBack()
    val confirmAction = ActionConfirmInviteCode()

    private var authCode: String = ""
    private var phoneNum: String = ""
    private var verifyCode: String = ""
    private var newUser: Boolean = false

    /**
     * Starts with the guide hidden and an empty model, so the binding has non-null values before
     * the request returns.
     */
    init {
        guideVisible.value = false
        deliveryGuide.value = DeliveryGuideModel()
    }

    private fun toDeliveryGuideModel(bean: DeliveryGuideBean): DeliveryGuideModel {
        val model = DeliveryGuideModel()
        // A missing image URL becomes an empty string, which onDeliveryGuideLoaded treats as no
        // guide to show.
        model.imageUrl = bean.imgUrl?.formatUrl() ?: ""
        model.route = bean.route ?: ""
        return model
    }

    private fun loadDeliveryGuide() {
        // A response that fails checkResponse is filtered out, so the guide stays hidden and no
        // error is shown; errors go to silentThrowable.
        val disposable = repository.getDeliveryGuide()
            .subscribeOn(Schedulers.io())
            .filter(this::checkDeliveryGuideResponse)
            .map(this::mapDeliveryGuide)
            .subscribe(this::onDeliveryGuideLoaded, this::onDeliveryGuideError)
        addDisposable(disposable)
    }

    private fun checkDeliveryGuideResponse(response: HttpResponse<*>): Boolean {
        return checkResponse(response)
    }

    private fun mapDeliveryGuide(response: HttpResponse<*>): DeliveryGuideModel {
        // If the entry is null, the !! throws inside map, and RxJava sends that exception to
        // onDeliveryGuideError.
        val bean = response.entry!! as DeliveryGuideBean
        return toDeliveryGuideModel(bean)
    }

    private fun onDeliveryGuideError(e: Throwable) {
        silentThrowable(e)
    }

    private fun onDeliveryGuideLoaded(model: DeliveryGuideModel) {
        // Example: newUser true with imageUrl "" gives false, so the guide appears only for new
        // users when there is an image.
        guideVisible.postValue(newUser && model.imageUrl.isNotEmpty())
        deliveryGuide.postValue(model)
    }

    /**
     * Runs as the inviter request's filter, so it posts the loaded state and the response message
     * for every response; only the checkResponse result decides whether onInviterLoaded runs.
     */
    private fun onInviterFailure(response: HttpResponse<*>): Boolean{
        val result = checkResponse(response)
        inviterLoaded.postValue(true)
        inviterLoading.postValue(false)
        errorMessage.postValue(response.message ?: "")
        return result
    }

    private fun onInviterLoaded(bean: InviterBean) {
        inviterLoaded.postValue(true)
        inviterLoading.postValue(false)
        inviterAvatar.postValue(bean.avatar?.formatUrl() ?: "")
        inviterNickname.postValue(bean.nickname ?: "")
        inviterVisible.postValue(true)
    }

    /**
     * Must be called before commitLogin, because authCode, phoneNum and verifyCode start as empty
     * strings.
     */
    fun setArguments(authCode: String, phoneNum: String, verifyCode: String, newUser: Boolean) {
        this.authCode = authCode
        this.phoneNum = phoneNum
        this.verifyCode = verifyCode
        this.newUser = newUser
        loadDeliveryGuide()
    }

    fun commitLogin(doOnSuccess: (LoginBean) -> Unit) {
        // Takes the invite code from verifyHint; when that is unset, an empty code is sent.
        val inviteCode = verifyHint.value ?: ""
        // Example: authCode "abc" logs in by auth code and ignores the phone fields; an empty
        // authCode falls back to phoneNum and verifyCode.
        val observable = if (authCode.isNotEmpty()) {
            repository.loginByAuthCode(authCode, inviteCode)
        } else {
            repository.loginByVerifyCode(phoneNum, verifyCode, inviteCode)
        }
        // The loading indicator wraps the request; checkResponseAndToast drops failed responses,
        // so doOnSuccess runs only for a response that passes.
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::beginLoginRequest)
            .doFinally(this::endLoginRequest)
            .filter(this::checkLoginResponse)
            .map(this::mapLoginResponse)
            .subscribe({ invokeLoginSuccess(doOnSuccess, it) }, this::onLoginError)
        addDisposable(disposable)
    }

    private fun checkLoginResponse(response: HttpResponse<*>): Boolean {
        return checkResponseAndToast(response)
    }

    private fun mapLoginResponse(response: HttpResponse<*>): LoginBean {
        return response.entry!! as LoginBean
    }

    private fun invokeLoginSuccess(doOnSuccess: (LoginBean) -> Unit, bean: LoginBean) {
        doOnSuccess.invoke(bean)
    }

    private fun onLoginError(e: Throwable) {
        handleError(e)
    }

    private fun beginLoginRequest(disposable: Disposable) {
        showLoading()
    }

    private fun endLoginRequest() {
        hideLoading()
    }

    fun queryInviter(inviteCode: String) {
        // Returns early while the input is empty, and also before any input arrives, when the
        // value is still null.
        if(commitEnabled.value != true) {
            return
        }
        // Follows the same loading pattern as commitLogin; a passing response is cast to
        // InviterBean and fills in the avatar and nickname.
        val disposable = repository.queryInviter(inviteCode)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::beginInviterRequest)
            .doFinally(this::endInviterRequest)
            .filter(this::handleInviterResponse)
            .map(this::mapInviter)
            .subscribe(this::onInviterLoaded, this::onInviterError)
        addDisposable(disposable)
    }

    private fun handleInviterResponse(response: HttpResponse<*>): Boolean {
        return onInviterFailure(response)
    }

    private fun mapInviter(response: HttpResponse<*>): InviterBean {
        return response.entry!! as InviterBean
    }

    private fun onInviterError(e: Throwable) {
        handleError(e)
    }

    private fun beginInviterRequest(disposable: Disposable) {
        showLoading()
    }

    private fun endInviterRequest() {
        hideLoading()
    }

    fun onInputChanged(input: CharSequence) {
        // Uses postValue, so commitEnabled.value, which queryInviter reads, changes only once the
        // posted update runs on the main thread.
        if(input.isEmpty()) {
            commitEnabled.postValue(false)
        } else {
            commitEnabled.postValue(true)
        }
        // Any edit after a lookup hides the inviter result, so a changed code needs a new query.
        if(inviterLoaded.value == true) {
            inviterLoaded.postValue(false)
            inviterLoading.postValue(false)
            inviterVisible.postValue(false)
        }
    }
}
