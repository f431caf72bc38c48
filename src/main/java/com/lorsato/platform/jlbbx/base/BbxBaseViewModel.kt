package com.lorsato.platform.jlbbx.base

import android.app.Application
import android.util.Log
import com.lorsato.jlbase.base.BaseViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.net.HttpResponse

/**
 * Base view model of the material module: loading state, toasts, error handling and response
 * checks, in the forms the module's view models call.
 */
abstract class BbxBaseViewModel(application: Application) : BaseViewModel(application) {

    private val toastData = MutableLiveData<String?>()
    /** Messages for the page to show as toasts. */
    val toast: LiveData<String?> = toastData

    private val loadingData = MutableLiveData<Boolean>()
    /** Whether the page shows its loading dialog. */
    val loading: LiveData<Boolean> = loadingData

    /** The page [owner] shows this view model's toasts and loading dialog (joined once per owner). */
    fun observeOn(owner: LifecycleOwner, showToast: (String?) -> Unit, showLoading: (Boolean) -> Unit) {
        toast.removeObservers(owner)
        loading.removeObservers(owner)
        toast.observe(owner, showToast)
        loading.observe(owner, showLoading)
    }

    fun showLoading() = loadingData.postValue(true)

    fun startLoading() = showLoading()

    fun finishLoading() = hideLoading()

    /** The module's repository over the material platform API. */
    fun createMaterialRepository(): repository.MaterialRepository = com.lorsato.platform.jlbbx.viewmodel.MaterialRepositoryInitializer()

    /** A failed follow: its message is shown. */
    fun handleFollowError(throwable: Throwable) = showToast(throwable.message)

    fun hideLoading() = loadingData.postValue(false)

    fun showToast(message: String?) = toastData.postValue(message)

    fun handleError(throwable: Throwable) {
        Log.w(TAG, "material request failed", throwable)
    }

    @JvmName("handleErrorOf")
    fun Throwable.handleError() = handleError(this)

    fun isResponseSuccess(response: HttpResponse<*>?): Boolean = response?.status == true

    fun isResponseOk(response: HttpResponse<*>?): Boolean = isResponseSuccess(response)

    fun isResponseValid(response: HttpResponse<*>?): Boolean = isResponseSuccess(response)

    /** A successful response; a failed one shows its message. */
    fun checkResponse(response: HttpResponse<*>?): Boolean {
        if (isResponseSuccess(response)) return true
        showToast(response?.message)
        return false
    }

    @JvmName("checkResponseOf")
    fun HttpResponse<*>?.checkResponse(): Boolean = checkResponse(this)

    /** A successful response, without a toast on failure. */
    fun HttpResponse<*>?.checkResponseQuietly(): Boolean = isResponseSuccess(this)

    fun showTextToast(message: String) = showToast(message)

    fun showResToast(resId: Int) = showToast(getApplication<Application>().getString(resId))

    fun showError(e: Exception) = showToast(e.message)

    fun showLoadingDialog() = showLoading()

    fun hideLoadingDialog() = hideLoading()

    /** A share starts: the page shows its loading dialog until [shareFinished]. */
    fun prepareShare() = showLoading()

    fun shareFinished() = hideLoading()

    /** A delete answered with status true and entry true. */
    fun isDeleteOk(response: HttpResponse<Boolean>?): Boolean = isResponseSuccess(response) && response?.entry == true

    fun isCreateOk(response: HttpResponse<*>?): Boolean = isResponseSuccess(response)

    companion object {
        private const val TAG = "BbxBaseViewModel"
    }
}
