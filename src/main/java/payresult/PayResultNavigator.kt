package payresult

import android.content.Intent
import com.lorsato.common.app.LorsatoApp
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.ui.result.PayResultActivity

/** Opens the pay result page for the paid orders. */
object PayResultNavigator {

    /**
     * [requery]: the outcome is not known yet (paid outside the app), so the page asks the order
     * status; [backOrderList]: leaving the page returns to the order list.
     */
    fun goPayResult(bean: PayOrderBean, isSuccess: Boolean, requery: Boolean, backOrderList: Boolean) {
        val context = LorsatoApp.getContext()
        val ids = bean.bizOrderIdList ?: listOfNotNull(bean.bizOrderId)
        val intent = Intent(context, PayResultActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putStringArrayListExtra(PayResultActivity.KEY_ORDER_IDS, ArrayList(ids))
            .putExtra(PayResultActivity.KEY_SUCCESS, isSuccess)
            .putExtra(PayResultActivity.KEY_REQUERY, requery)
            .putExtra(PayResultActivity.KEY_BACK_ORDER_LIST, backOrderList)
        context.startActivity(intent)
    }
}
