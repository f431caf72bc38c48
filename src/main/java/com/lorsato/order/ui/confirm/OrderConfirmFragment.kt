package com.lorsato.order.ui.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.toJson
import com.lorsato.common_service.service.order.IOrderService

/** The order-confirm page of the order module, opened with the exhibitions (and goods) to settle. */
class OrderConfirmFragment : CBaseFragment() {

    companion object {
        private const val KEY_CHECK = "check"

        fun newInstance(checkBean: IOrderService.OrderCheckBean): OrderConfirmFragment =
            OrderConfirmFragment().apply { arguments = bundleOf(KEY_CHECK to checkBean.toJson()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
