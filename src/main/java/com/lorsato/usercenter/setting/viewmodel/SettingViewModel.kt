package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.about.AboutUsApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.jlbase.http.CoroutineResult
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.usercenter.R
import com.lorsato.usercenter.about.model.SettingRouteVhModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listadapter.ListItem

/**
 * The settings page's data: the route list (the about-us entries), the manual upgrade check and
 * clearing the app's cache.
 */
class SettingViewModel(application: Application) : CBaseViewModel(application) {

    private val _routeList = MutableLiveData<List<ListItem>>()
    val routeList: LiveData<List<ListItem>> = _routeList

    init {
        loadRouteList()
    }

    private fun loadRouteList() {
        viewModelScope.launch {
            val result = RetrofitHelper.instance.createApiService(AboutUsApi::class.java).queryAboutUs()
            val entry = (result as? CoroutineResult.Success)?.data?.takeIf { it.status }?.entry ?: return@launch
            _routeList.value = entry.list.orEmpty()
                .filter { !it.route.isNullOrEmpty() }
                .map { SettingRouteVhModel(it.title ?: "", it.route!!) }
        }
    }

    /** Asks for a newer version: shows the upgrade dialog, or says the app is up to date. */
    fun checkUpdate() {
        UpgradeManager.getInstance().startCheckManual { info ->
            if (info != null) {
                UpgradeManager.getInstance().showNewVersionDialog(info, null, true)
            } else {
                showToast(getString(R.string.usercenter_setting_latest_version))
            }
        }
    }

    /** Deletes the files in the app's cache directory. */
    fun clearCache() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getApplication<Application>().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            }
            showToast(getString(R.string.usercenter_setting_cache_cleared))
        }
    }
}
