/*
 * Runs an add-to-cart flow from a fragment attached by tag with no container. show attaches it to
 * the activity, addCart asks the exhibition service to open SKU selection under request code 1001,
 * and onActivityResult turns the chosen SKUs into cart change beans and posts them to the shopping
 * cart service. The exhibitionId and track saved by addCart are read back when that result
 * arrives. The caller's callback hears of the picked SKU and of each successful add. onDestroy
 * disposes outstanding cart requests and drops the callback.
 */
package com.lorsato.ark.search.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorsato.common.R
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.LogUtil
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import service.ServiceManager

class AddCartFragment : CBaseFragment() {

    companion object {
        private const val TAG = "addCartFragment"
        private const val reqCode = 1001
        /**
         * @param callBack 添加购物车成功回调
         */
        fun show(activity: FragmentActivity, itemId: Long, exhibitionId: Long, track: String, callBack: OnAddCartCallBack?){
            val manager = activity.supportFragmentManager
            // Reuses the fragment already registered under TAG, so repeated calls on one activity
            // share one instance and its stored exhibitionId, track and callback.
            val fragment: AddCartFragment = manager.findFragmentByTag(TAG) as? AddCartFragment ?: AddCartFragment()
            // commitNow attaches synchronously, so isAdded is already true when addCart runs
            // below; otherwise addCart would return without doing anything.
            if (!fragment.isAdded) {
                manager.beginTransaction().add(fragment, TAG)
                        .commitNow()
            }

            fragment.addCart(itemId, exhibitionId, track)
            fragment.onAddCartCallBack = callBack
        }
    }


    private val skuSelectService by lazy { ServiceManager.getExhibitionService() }
    private val cartService by lazy { ServiceManager.getShoppingCartService() }
    private var onAddCartCallBack: OnAddCartCallBack? = null
    private var disposable : Disposable? = null
    private val pendingAdds = CompositeDisposable()
    private var track: String? = null
    private var exhibitionId: Long? = null


    private fun addCart(itemId: Long, exhibitionId: Long, track: String){
        if (!isAdded) return
        this.track = track
        this.exhibitionId = exhibitionId
        skuSelectService?.selectSku(this, reqCode, itemId, track)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        skuSelectService?.let { service ->
            if(requestCode == reqCode){
                val list = service.getSkuSelectedResult(data)
                val id : Long? = exhibitionId
                // exhibitionId is only set in addCart, so it is null here if addCart never ran on
                // this instance.
                if (list.isNullOrEmpty() || id == null){
                    showToast(getString(R.string.comm_add_params_exception))
                    return@let
                }
                // Only the first selected SKU's attr1 is reported, with null passed on as "".
                onAddCartCallBack?.onSkuSelected(list.first().selectedAttr1.orEmpty())
                addItemNumList(service.toChangeBeans(list, id, track))
            }
        }
    }

    private fun addItemNumList(list: List<IShoppingCartService.ChangeBean>) {
        // An empty list gives item id 0 to the callback.
        val itemId = list.firstOrNull()?.itemId ?: 0
        disposable = cartService?.addItemNum(list, { ret ->
            onAddCartCallBack?.onCartItemAdded(itemId)
            showToast(getString(R.string.comm_exh_add_cart_suc))
        }, { LogUtil.handleError(it) })
        // Each request is also kept in pendingAdds, because disposable holds only the latest one
        // and the next add overwrites it.
        disposable?.let { pendingAdds.add(it) }

    }

    interface OnAddCartCallBack{
        fun onCartItemAdded(itemId: Long)

        /** The first attribute of the SKU picked ("" when it has none). */
        fun onSkuSelected(attr1: String) {}
    }

    override fun onDestroy() {
        disposable?.dispose()
        // clear disposes every request still held in pendingAdds, including earlier ones no longer
        // referenced by disposable.
        pendingAdds.clear()
        onAddCartCallBack = null
        super.onDestroy()
    }
}
