/*
 * Holds the state of the goods and exhibition result pages. It keeps references to the picker's
 * shared selection and search models, which bind sets, and the tab currently shown. search fetches
 * page 1 of one type's results for a keyword and maps each result to a
 * SelectMaterialContentItemVhModel tagged with that type.
 */
package com.lorsato.platform.jlbbx.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsato.platform.jlbbx.bean.request.RequestSearchExhibitionParks
import com.lorsato.platform.jlbbx.bean.request.RequestSearchPitems
import com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel
import config.JlBbxConfigure
import materialapi.MaterialService

/** The search result pages (goods, exhibitions): the picker's selection and search they work on, and the page shown. */
class AssociatedSearchResultViewModel : ViewModel() {
    private val api by lazy { JlBbxConfigure.retrofit.create(MaterialService::class.java) }
    /**
     * bind must run before association or search is read. Until then, reading either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var association: AssociationViewModel
        private set
    lateinit var search: AssociatedSearchViewModel
        private set
    val searchType = MutableLiveData(SearchType.GOODS)

    fun bind(association: AssociationViewModel, search: AssociatedSearchViewModel) {
        this.association = association
        this.search = search
    }

    fun setSearchType(type: SearchType) {
        // Writing only on change stops observers from firing again when the tab already shown is
        // chosen.
        if (searchType.value != type) searchType.value = type
    }

    /** The first page of [type]'s results for [keyword]. */
    suspend fun search(type: SearchType, keyword: String): List<SelectMaterialContentItemVhModel> = when (type) {
        // Each search asks for up to AssociationViewModel.PAGE_SIZE (50) rows. A null entry or
        // list gives an empty result. A missing id becomes 0, and a missing name or image becomes
        // an empty string.
        SearchType.GOODS -> api.searchPitems(RequestSearchPitems(keyword, 1, AssociationViewModel.PAGE_SIZE)).entry?.list.orEmpty().map {
            SelectMaterialContentItemVhModel(SelectMaterialContentItemVhModel.TYPE_GOODS, it.pitemId ?: 0, it.name.orEmpty(), it.image.orEmpty())
        }
        SearchType.EXHIBITION -> api.searchExhibitionParks(RequestSearchExhibitionParks(keyword, 1, AssociationViewModel.PAGE_SIZE)).entry?.list.orEmpty().map {
            SelectMaterialContentItemVhModel(SelectMaterialContentItemVhModel.TYPE_EXHIBITION, it.exhibitionParkId ?: 0, it.exhibitionParkName.orEmpty(), it.image.orEmpty())
        }
    }

    enum class SearchType { GOODS, EXHIBITION }
}
