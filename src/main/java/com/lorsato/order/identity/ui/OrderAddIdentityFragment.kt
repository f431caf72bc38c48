package com.lorsato.order.identity.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorsato.common.base.CBaseFragment

/** The order module's page that adds a buyer identity; the result goes to its target fragment. */
class OrderAddIdentityFragment : CBaseFragment() {

    companion object {
        fun newInstance(): OrderAddIdentityFragment = OrderAddIdentityFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
