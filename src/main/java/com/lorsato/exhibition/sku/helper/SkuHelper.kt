package com.lorsato.exhibition.sku.helper

import androidx.fragment.app.Fragment
import com.lorsato.ark.search.ui.AddCartFragment

/**
 * The goods detail's SKU dialog: the SKU picker of goods [goodsId] (through AddCartFragment), whose
 * picked SKU goes into the cart; the picked SKU's first attribute is reported to
 * onSelectAttrChangedListener. The picker has no dynamic button, so onDynamicButtonNotify is not called.
 */
object SkuHelper {

    fun showSkuDialog(
        fragment: Fragment,
        goodsId: Long,
        exhibitionParkId: Long,
        goodsName: String,
        track: String?,
        properties: MutableMap<String, Any?>,
        onSelectAttrChangedListener: (String) -> Unit,
        onDynamicButtonNotify: (() -> Unit)? = null
    ) {
        AddCartFragment.show(fragment.requireActivity(), goodsId, exhibitionParkId, track.orEmpty(), object : AddCartFragment.OnAddCartCallBack {
            override fun onCartItemAdded(itemId: Long) {}

            override fun onSkuSelected(attr1: String) = onSelectAttrChangedListener(attr1)
        })
    }
}
