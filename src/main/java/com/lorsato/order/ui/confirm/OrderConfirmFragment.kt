/*
 * Confirms an order: the goods to settle arrive as an IOrderService.OrderCheckBean stored as JSON
 * in the arguments, and the server settles them. show lists each settled goods with its count and
 * unit price and the total, then arms the submit button; submit creates the orders and moves on to
 * the order module's cashier for their ids, finishing this activity. Requests run on io, answer on
 * the main thread and share one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.lorsato.order.ui.confirm

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.order.api.OrderRepository
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.JsonUtil
import com.lorsato.common.utils.toJson
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.OrderActivity
import com.lorsato.order.R
import com.lorsato.order.bean.SettlementBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import order.api.OrderApi
import router.IntentParams
import io.reactivex.schedulers.Schedulers
import service.ServiceManager
import util.ImageUrlUtil2

/** The order-confirm page of the order module, opened with the exhibitions (and goods) to settle. */
class OrderConfirmFragment : CBaseFragment() {

    companion object {
        private const val KEY_CHECK = "check"
        private const val PAGE_TAG = "OrderConfirm"

        /**
         * The check bean is stored as a JSON string, since the arguments Bundle holds plain
         * values; onViewCreated parses it back with JsonUtil.
         */
        fun newInstance(checkBean: IOrderService.OrderCheckBean): OrderConfirmFragment =
            OrderConfirmFragment().apply { arguments = bundleOf(KEY_CHECK to checkBean.toJson()) }
    }

    private val repository by lazy {
        OrderRepository(RetrofitHelper.instance.createApiService(OrderApi::class.java))
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.order_confirm, container, false)

    /** Settles the goods: the page shows what the server settled, or the server's refusal. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If this gives null, for instance when no arguments were stored, the page stays empty and
        // no request is sent.
        val check = JsonUtil.fromJson(arguments?.getString(KEY_CHECK), IOrderService.OrderCheckBean::class.java) ?: return
        showLoading()
        disposables.add(repository.fetchSettlement(check)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                val settlement = response.entry
                // Both a true status and an entry are needed; a true status with no entry shows
                // the server's message as a toast.
                if (response.status && settlement != null) show(view, settlement) else showToast(response.message)
            }, {
                hideLoading()
                showToast(it.message)
            }))
    }

    private fun show(view: View, settlement: SettlementBean) {
        val goods = view.findViewById<LinearLayout>(R.id.ll_goods)
        // With null items no goods rows appear, but the total is still shown.
        settlement.items.orEmpty().forEach {
            val row = layoutInflater.inflate(R.layout.order_item_text, goods, false) as TextView
            // Each row shows the goods' name, its count and its unit price in fen, formatted by
            // ImageUrlUtil2.formatMoney.
            row.text = getString(R.string.order_confirm_goods, it.pitemName.orEmpty(), it.num, ImageUrlUtil2.formatMoney(it.price))
            goods.addView(row)
        }
        view.findViewById<TextView>(R.id.tv_total).text =
            getString(R.string.order_confirm_total, ImageUrlUtil2.formatMoney(settlement.totalAmount))
        // The submit button is armed only once a settlement is shown, so submit never runs without
        // a settlement.
        view.findViewById<View>(R.id.tv_submit).setOnClickListener { submit(settlement) }
    }

    /** Submits the settled orders and opens the order module's cashier for them. */
    private fun submit(settlement: SettlementBean) {
        // A null id list is sent as an empty one.
        val ids = settlement.bizOrderIdList.orEmpty()
        showLoading()
        // Without user info the user id is sent as 0; the two nulls are passed as they stand.
        disposables.add(repository.submitOrder(ids, settlement.totalAmount, null, null, ServiceManager.getAppUserInfo()?.id ?: 0L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                if (!response.status) return@subscribe showToast(response.message)
                // CashierArgs holds the order ids and false, turned into JSON and URI-encoded, so
                // its braces and quotes survive as the value of the route's params query.
                val args = Uri.encode(OrderActivity.CashierArgs(ids, false).toJson())
                IntentParams.navigate("${IntentParams.PATH_ORDER}?${IntentParams.KEY_TARGET}=orderCashier&${IntentParams.KEY_PARAMS}=$args", PAGE_TAG, activity)
                // The hosting activity closes after navigating, so Back from the cashier does not
                // return to this confirm page.
                activity?.finish()
            }, {
                hideLoading()
                showToast(it.message)
            }))
    }

    override fun onDestroyView() {
        // Clearing drops pending answers, so none of them reach a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }
}
