/*
 * Goods results of the association search. Asks the result view model for goods matching the
 * current keyword, and adds tapped rows to that view model's selection.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import com.lorsato.platform.jlbbx.util.viewModels
import com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchResultViewModel

/** The goods page of the association search results. */
class AssociatedSearchResultForGoodsFragment : AssociatedCandidatesFragment() {
    private val vm: AssociatedSearchResultViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun selection() = vm.association

    /**
     * A null keyword is searched as "". Each new keyword reloads through the observer set up in
     * start.
     */
    override suspend fun candidates() = vm.search(AssociatedSearchResultViewModel.SearchType.GOODS, vm.search.keyword.value.orEmpty())

    /** Searched again for each keyword. */
    override fun start() = vm.search.keyword.observe(viewLifecycleOwner) { reload() }

    companion object {
        fun newInstance() = AssociatedSearchResultForGoodsFragment()
    }
}
