package com.lorsato.order.identity.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.lorsato.common.base.CBaseFragment

/** The order module's list of buyer identities (for customs), to pick one ([isSingleSelected]) or manage them. */
class OrderIdentityListFragment : CBaseFragment() {

    companion object {
        private const val KEY_IDENTITY_ID = "identityId"
        private const val KEY_SINGLE = "isSingleSelected"

        fun newInstance(identityId: Long?, isSingleSelected: Boolean): OrderIdentityListFragment =
            OrderIdentityListFragment().apply {
                arguments = bundleOf(KEY_IDENTITY_ID to (identityId ?: -1L), KEY_SINGLE to isSingleSelected)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
