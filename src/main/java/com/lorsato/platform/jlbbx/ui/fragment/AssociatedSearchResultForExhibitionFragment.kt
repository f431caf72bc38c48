/*
 * Exhibition results of the association search. Loads exhibitions for the current keyword through
 * the result view model, whose selection is the one tapped rows are added to.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import com.lorsato.platform.jlbbx.util.viewModels
import com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchResultViewModel

/** The exhibition page of the association search results. */
class AssociatedSearchResultForExhibitionFragment : AssociatedCandidatesFragment() {
    /**
     * Scoped to the parent fragment, so the search and selection are shared with it.
     */
    private val vm: AssociatedSearchResultViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun selection() = vm.association

    /**
     * A keyword that was never set is searched as "".
     */
    override suspend fun candidates() = vm.search(AssociatedSearchResultViewModel.SearchType.EXHIBITION, vm.search.keyword.value.orEmpty())

    /** Searched again for each keyword. */
    override fun start() = vm.search.keyword.observe(viewLifecycleOwner) { reload() }

    companion object {
        fun newInstance() = AssociatedSearchResultForExhibitionFragment()
    }
}
