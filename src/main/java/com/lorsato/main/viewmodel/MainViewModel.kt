/*
 * Drives the main screen: it loads bottom-tab skin data into LiveData, passes upgrade version info
 * from UpgradeManager, hides the material-tab tip after a delay, and sends a gateway request for a
 * credit score. Coroutine work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. The repositories and the gateway helper are built lazily through RetrofitHelper or the
 * stored Application on first use. While the silent-download listener is registered, each non-null
 * downloaded VersionInfo is posted to versionInfo; the caller must pair register with unregister.
 */
package com.lorsato.main.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import gateway.GatewayApi
import gateway.GatewayRepository

import api.ThemeApi

import com.nsyw.jl_wechatgateway.WeChatGatewayHelper
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.AppInfoHelper
import com.lorsato.main.theme.bean.MainBottomTabSkinBean
import com.lorsato.main.track.TrackMaterialTabClickDataModel
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.entity.VersionInfo

import repository.ThemeRepository

import env.config.EnvConfig

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel(app: Application) : CBaseViewModel(app) {

    //皮肤模块
    val bottomTabSkinLd = MutableLiveData<MainBottomTabSkinBean>()
    var materialTabClickData: TrackMaterialTabClickDataModel? = null
    /**
     * Kept only so the lazily built WeChatGatewayHelper can receive the Application.
     */
    private val application=app

    private val repository: ThemeRepository by lazy { ThemeRepository(RetrofitHelper.instance.createApiService(
        ThemeApi::class.java)) }

    private val gatewayRepository: GatewayRepository by lazy { GatewayRepository(RetrofitHelper.instance.createApiService(
        GatewayApi::class.java)) }
    //皮肤模块

    // 升级模块
    private val mutableVersionInfo = MutableLiveData<VersionInfo>()
    /**
     * Read-only view for observers; only this class writes through mutableVersionInfo.
     */
    val versionInfo: LiveData<VersionInfo> = mutableVersionInfo
    // 升级模块

    //素材Tab抖动
    val materialTipVisible = MutableLiveData<Boolean>(false)

    val message = MutableLiveData("")

    /**
     * A single stored instance, so the same object is passed to both add and remove; postValue can
     * be called from any thread, and null infos are dropped.
     */
    private val silentDownloadListener =
        UpgradeManager.OnSilentDownloadSuccessListener { info ->
            if (info != null) {
                mutableVersionInfo.postValue(info)
            }
        }

    fun requestBottomTabSkin() {
        viewModelScope.launch {
            try {
                val response = repository.getBottomTabSkin()
                // Posts only when status is true and entry is non-null, so a failed or empty
                // response leaves the previous skin in place.
                if (response.status && response.entry != null) {
                    bottomTabSkinLd.postValue(response.entry)
                }
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                // Runs after both success and error, so the loading state is always cleared.
                dismissLoading()
            }
        }
    }

    /**
     * 检查版本升级，有缓存时回调缓存的版本信息，没缓存则不回调
     */
    fun checkUpgradeWithCache(callback: (VersionInfo) -> Unit) {
        // With no cached info the callback is never invoked, so callers must not wait on it.
        UpgradeManager.getInstance().startCheckManualWithCacheInfo { cacheVersionInfo ->
            if (cacheVersionInfo != null) {
                callback(cacheVersionInfo)
            }
        }
    }

    fun hideMaterialTip(){
        viewModelScope.launch {
            // Waits 3000 ms, then sets the value directly, which works because viewModelScope runs
            // on the main dispatcher.
            delay(3000)
            materialTipVisible.value = false
        }
    }

    fun queryWeChatCreditScore(mobile:String){
        viewModelScope.launch {
            try {
                // A blank mobile or blank cookie ends the coroutine before any network call.
                if (mobile.isBlank()) return@launch
                val aifocusCookie = AppInfoHelper.getCookie()
                if (aifocusCookie.isBlank()) return@launch
                val checkCreditScore = gatewayRepository.checkCreditScore()
                if (checkResponseSuccess(checkCreditScore)) {
                    // The gateway request is sent only when the check succeeds and entry is
                    // exactly true; false or null skips it.
                    if (checkCreditScore.entry == true) {
                        weChatGatewayHelper
                            .j(
                                "${EnvConfig.apiHostGateway}/rubik/user/createUserThirdPartyRiskIndex?subBizType=323",
                                "GET",
                                hashMapOf(
                                    "x-cloudbase-phone" to mobile,
                                    "encryptType" to "Android",
                                    "aifocus-cookie" to aifocusCookie
                                )
                            )

                    }
                }

            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Created only when a credit-score request first reaches this point.
     */
    private val weChatGatewayHelper: WeChatGatewayHelper by lazy { createWeChatGatewayHelper() }

    private fun createWeChatGatewayHelper(): WeChatGatewayHelper = WeChatGatewayHelper(application)

    fun registerSilentDownloadListener() {
        UpgradeManager.getInstance().addSilentDownloadSuccessListener(silentDownloadListener)
    }

    fun unregisterSilentDownloadListener() {
        UpgradeManager.getInstance().removeSilentDownloadSuccessListener(silentDownloadListener)
    }

}
