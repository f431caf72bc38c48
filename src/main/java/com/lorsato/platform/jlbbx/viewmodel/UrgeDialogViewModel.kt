/*
 * Loads the dialog in two calls in sequence. showUrgeUpdateEntrance gives the title and a param,
 * then queryBeUrgedList with that param fetches page 1 with up to DIALOG_SIZE (3) fans. The param
 * is also exposed through getUrgeListParam. initData clears the title and rows before loadData
 * fills them.
 */
package com.lorsato.platform.jlbbx.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.platform.jlbbx.model.UrgeItemVhModel
import config.JlBbxConfigure
import kotlinx.coroutines.launch
import listadapter.ListItem
import materialapi.MaterialService

/** The urge dialog: its title, the latest fans who urged, and the urge list's parameter. */
class UrgeDialogViewModel(application: Application) : BbxBaseViewModel(application) {
    private val api = JlBbxConfigure.retrofit.create(MaterialService::class.java)

    val title = MutableLiveData<String?>()
    val items = MutableLiveData<List<ListItem>>()
    /**
     * Writable only here. Outside code reads it through getUrgeListParam.
     */
    private val urgeListParam = MutableLiveData<String?>()

    fun getUrgeListParam(): LiveData<String?> = urgeListParam

    /** Starts from an empty dialog until the data arrives. */
    fun initData() {
        title.value = null
        items.value = emptyList()
    }

    fun loadData() {
        viewModelScope.launch {
            try {
                val entrance = api.showUrgeUpdateEntrance(hashMapOf())
                // When the entrance check fails, the list is never requested and nothing is set.
                // Exceptions from either call go to handleError.
                if (!checkResponse(entrance)) return@launch
                title.value = entrance.entry?.title
                urgeListParam.value = entrance.entry?.param
                // The list request depends on this response's param, so it waits for the first
                // call. A null param is sent as an empty string.
                val list = api.queryBeUrgedList(hashMapOf("param" to entrance.entry?.param.orEmpty(), "pageNo" to 1, "pageSize" to DIALOG_SIZE))
                if (checkResponse(list)) items.value = list.entry?.list.orEmpty().map { UrgeItemVhModel.of(it) }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    companion object {
        private const val DIALOG_SIZE = 3
    }
}
