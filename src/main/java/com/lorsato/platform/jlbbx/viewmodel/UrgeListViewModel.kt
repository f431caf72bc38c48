package com.lorsato.platform.jlbbx.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.platform.jlbbx.model.UrgeItemVhModel
import com.lorsato.platform.jlbbx.ui.fragment.ToUrgeListDto
import config.JlBbxConfigure
import kotlinx.coroutines.launch
import listadapter.ListItem
import materialapi.MaterialService

/** The urge list: the fans who urged an update, for the list's parameter. */
class UrgeListViewModel(application: Application) : BbxBaseViewModel(application) {
    private val api = JlBbxConfigure.retrofit.create(MaterialService::class.java)
    private var params: ToUrgeListDto? = null

    val items = MutableLiveData<List<ListItem>>()
    /** True while a load runs; the page's refresh indicator ends when it turns false. */
    val refreshing = MutableLiveData(false)

    fun setParams(dto: ToUrgeListDto?) {
        params = dto
    }

    fun refresh() = load(false)

    /** Loads the list again; [showLoading] shows the loading state while it runs. */
    fun load(showLoading: Boolean) {
        if (showLoading) showLoading()
        refreshing.value = true
        viewModelScope.launch {
            try {
                val resp = api.queryBeUrgedList(hashMapOf("param" to params?.param.orEmpty(), "pageNo" to 1, "pageSize" to PAGE_SIZE))
                if (checkResponse(resp)) items.value = resp.entry?.list.orEmpty().map { UrgeItemVhModel.of(it) }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                refreshing.value = false
                if (showLoading) hideLoading()
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
