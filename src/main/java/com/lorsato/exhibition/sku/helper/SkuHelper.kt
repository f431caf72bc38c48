package com.lorsato.exhibition.sku.helper

import androidx.fragment.app.Fragment
import com.lorsato.ark.search.ui.AddCartFragment
import service.ServiceManager

/**
 * The goods detail's SKU dialog: the SKU picker of goods [goodsId] (through AddCartFragment), whose
 * picked SKU goes into the cart; the picked SKU's first attribute is reported to
 * onSelectAttrChangedListener; once it is in the cart, onDynamicButtonNotify is told so the page renews its buttons.
 * For [buyNow] the picked SKU comes back to [fragment] with [REQUEST_CODE_BUY_NOW] instead.
 */
object SkuHelper {

    const val REQUEST_CODE_BUY_NOW = 0x8

    fun showSkuDialog(
        fragment: Fragment,
        goodsId: Long,
        exhibitionParkId: Long,
        goodsName: String,
        track: String?,
        properties: MutableMap<String, Any?>,
        onSelectAttrChangedListener: (String) -> Unit,
        onDynamicButtonNotify: (() -> Unit)? = null,
        buyNow: Boolean = false
    ) {
        if (buyNow) return ServiceManager.getExhibitionService()?.selectSku(fragment, REQUEST_CODE_BUY_NOW, goodsId, track.orEmpty()) ?: Unit
        AddCartFragment.show(fragment.requireActivity(), goodsId, exhibitionParkId, track.orEmpty(), object : AddCartFragment.OnAddCartCallBack {
            override fun onCartItemAdded(itemId: Long) {
                onDynamicButtonNotify?.invoke()
            }

            override fun onSkuSelected(attr1: String) = onSelectAttrChangedListener(attr1)
        })
    }
}
