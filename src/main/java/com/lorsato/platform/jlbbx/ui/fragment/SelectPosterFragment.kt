/*
 * The picker's poster page. Loads posters from the association view model scoped to the parent
 * fragment, and adds tapped rows to that same model.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import com.lorsato.platform.jlbbx.util.viewModels
import com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel

/** The association picker's poster page. */
class SelectPosterFragment : AssociatedCandidatesFragment() {
    private val association: AssociationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun selection() = association

    override suspend fun candidates() = association.queryPosters()

    companion object {
        fun newInstance() = SelectPosterFragment()
    }
}
