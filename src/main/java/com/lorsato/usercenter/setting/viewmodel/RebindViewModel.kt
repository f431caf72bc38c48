/*
 * Holds the WeChat number being typed and two observable flags for the view, then rebinds that
 * number through a settings repository. Edits arrive in onWeChatNumberChanged, and
 * refreshSubmitEnabled must be called afterwards to update the submit flag. submitBind sends the
 * current value and turns the result into one toast: success or failure.
 */
package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.R
import com.lorsato.common.net.RetrofitHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import rj.SettingApi
import tj.SettingRepository

class RebindViewModel(application: Application) : CBaseViewModel(application) {

    val weChatNumber = ObservableField<String>()
    val submitEnabled = ObservableBoolean()
    val inputChanged = ObservableBoolean()

    /**
     * Submit is enabled only for a non-null, non-empty number; for example, an empty string sets
     * it to false.
     */
    fun refreshSubmitEnabled() {
        weChatNumber.get().isNullOrEmpty().let {
            submitEnabled.set(!it)
        }
    }

    /**
     * A null number sends nothing, but an empty one is still sent. Results are handled on the main
     * thread because they show toasts, and the subscription is registered through addDisposable.
     */
    fun submitBind() {
        weChatNumber.get()?.let {
            repository.bindWeChatNumber(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onBindResponse(it)
                }, {
                    onBindError(it)
                }).let {
                    addDisposable(it)
                }
        }
    }

    /**
     * checkResponse decides which of the two toasts is shown, so each response gives exactly one.
     */
    private fun onBindResponse(response: HttpResponse<*>) {
        val success = checkResponse(response)
        if (success) {
            showToast(getString(R.string.usercenter_setting_bind_success))
        }

        if (!success) {
            showToast(getString(R.string.usercenter_setting_bind_fail))
        }
    }

    private fun onBindError(e: Throwable) {
        handleError(e)
        showToast(getString(R.string.usercenter_setting_bind_fail))
    }

    /**
     * inputChanged only ever becomes true; clearing the input leaves it set.
     */
    fun onWeChatNumberChanged(weChatNumber: String) {
        if (weChatNumber.isNotEmpty()) {
            inputChanged.set(true)
        }
        this.weChatNumber.set(weChatNumber)
    }

    /**
     * The API service and repository are built on the first submitBind and then reused.
     */
    private val repository by lazy {
        with(RetrofitHelper.instance.createApiService(SettingApi::class.java)) {
            SettingRepository(this)
        }
    }
}
