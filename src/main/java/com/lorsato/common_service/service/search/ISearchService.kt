package com.lorsato.common_service.service.search

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The search module's service (route /search/service): the search page and the image-search dialog.
 */
interface ISearchService : IProvider {

    fun openSearch(context: Context?, pageTag: String)

    fun goSearch(context: Context?, keyword: String, pageTag: String)

    fun createImageSearchDialog(): DialogFragment?
}
