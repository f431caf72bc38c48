package com.lorsato.platform.jlbbx.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsato.platform.jlbbx.bean.request.RequestQueryPoster
import com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel
import com.lorsato.platform.jlbbx.ui.fragment.AssociationFragment
import config.JlBbxConfigure
import listadapter.ListItem
import materialapi.MaterialService

/**
 * The association picker's selection: the items it was opened with plus those picked on its pages,
 * at most maxQuantity together with the existingQuantity the material already has.
 */
class AssociationViewModel : ViewModel() {
    private val api by lazy { JlBbxConfigure.retrofit.create(MaterialService::class.java) }
    private var args: AssociationFragment.AssociationArgs? = null
    private val selected = LinkedHashSet<SelectMaterialContentItemVhModel>()
    private val items = MutableLiveData<List<ListItem>>(emptyList())

    val itemsLiveData: LiveData<List<ListItem>> = items

    fun setArgs(args: AssociationFragment.AssociationArgs) {
        this.args = args
        selected.clear()
        selected.addAll(args.list)
        items.value = selected.toList()
    }

    fun selectedItems(): Collection<SelectMaterialContentItemVhModel> = selected

    /** Adds [item] unless it is already picked; false when the picker is full. */
    fun addItem(item: SelectMaterialContentItemVhModel): Boolean {
        if (selected.contains(item)) return true
        val args = args ?: return false
        if (args.existingQuantity + selected.size >= args.maxQuantity) return false
        selected.add(item)
        items.value = selected.toList()
        return true
    }

    fun removeItem(item: SelectMaterialContentItemVhModel) {
        selected.remove(item)
        items.value = selected.toList()
    }

    /** The first page of posters to pick from. */
    suspend fun queryPosters(): List<SelectMaterialContentItemVhModel> =
        api.queryPoster(RequestQueryPoster(1, PAGE_SIZE)).entry?.list.orEmpty().map {
            SelectMaterialContentItemVhModel(SelectMaterialContentItemVhModel.TYPE_POSTER, it.posterId ?: 0, it.posterName.orEmpty(), it.image.orEmpty())
        }

    companion object {
        const val PAGE_SIZE = 50
    }
}
