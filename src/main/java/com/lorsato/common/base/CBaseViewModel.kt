package com.lorsato.common.base

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsato.common.net.HttpResponse
import com.lorsato.jlbase.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * View model of the screens: it tells its screen to show a toast or the loading dialog through
 * [toastMessage] and [loadingState] (the base fragments observe both), checks response envelopes,
 * handles errors and disposes its Rx work when cleared.
 */
open class CBaseViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by the screen that subscribed to the toast and loading state, so it subscribes once.
     */
    var isObserved = false

    private val _toastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> = _toastMessage

    private val _loadingState = MutableLiveData<Boolean?>()
    val loadingState: LiveData<Boolean?> = _loadingState

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun getString(resId: Int): String = getApplication<Application>().getString(resId)

    fun formatString(resId: Int, vararg args: Any): String =
        getApplication<Application>().getString(resId, *args)

    fun getColor(resId: Int): Int = ContextCompat.getColor(getApplication(), resId)

    fun showToast(message: String?) {
        set(_toastMessage, message)
    }

    fun showLoading() {
        set(_loadingState, true)
    }

    fun hideLoading() {
        set(_loadingState, false)
    }

    fun dismissLoading() = hideLoading()

    /**
     * An error of a request: the loading dialog goes away and the error's message is shown.
     */
    fun handleError(throwable: Throwable) {
        logThrowable(throwable)
        hideLoading()
        toastThrowable(throwable)
    }

    fun handleThrowable(throwable: Throwable) = handleError(throwable)

    fun toastThrowable(throwable: Throwable) {
        showToast(throwable.message)
    }

    /**
     * An error that only goes to the log.
     */
    fun logThrowable(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    fun reportError(throwable: Throwable) = logThrowable(throwable)

    fun silentThrowable(throwable: Throwable) = logThrowable(throwable)

    fun isResponseSuccess(response: HttpResponse<*>?): Boolean = response?.status == true

    fun isSuccess(response: HttpResponse<*>?) = isResponseSuccess(response)

    fun isVipSuccess(response: HttpResponse<*>?) = isResponseSuccess(response)

    fun isSignSuccess(response: HttpResponse<*>?) = isResponseSuccess(response)

    fun verifyResponse(response: HttpResponse<*>?) = isResponseSuccess(response)

    fun checkResponseSuccess(response: HttpResponse<*>?) = isResponseSuccess(response)

    fun checkResponseStatus(response: HttpResponse<*>?) = isResponseSuccess(response)

    fun checkResponseCode(response: HttpResponse<*>?) = isResponseSuccess(response)

    /**
     * Like [isResponseSuccess], and a failed response shows its message.
     */
    fun checkResponse(response: HttpResponse<*>?): Boolean {
        if (isResponseSuccess(response)) return true
        showToast(response?.message)
        return false
    }

    fun checkResponseAndToast(response: HttpResponse<*>?) = checkResponse(response)

    /** [checkResponse] in the receiver form (`it.checkResponse()`). */
    @JvmName("checkResponseReceiver")
    fun HttpResponse<*>?.checkResponse(): Boolean = checkResponse(this)

    /**
     * The flow's latest value, held while this view model lives.
     */
    fun <T> toStateFlow(flow: Flow<T>, initial: T): StateFlow<T> =
        flow.stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    fun toBooleanStateFlow(flow: Flow<Boolean>): StateFlow<Boolean> = toStateFlow(flow, false)

    private fun <T> set(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }

    private companion object {
        const val TAG = "CBaseViewModel"
    }
}
