/*
 * Holds the discount add-on goods for one exhibition item and the buyer's choice among them.
 * setParams must run before fetchDiscount, because the fetch sends exhibitionId and pitemId, which
 * both start at 0. fetchDiscount rebuilds the shared items list from the response through
 * populateItems. toggleSelection and applySkuSelection then change entries of that same list in
 * place, and each change posts the list to itemsLiveData, which holds a reference to that same
 * mutable list.
 */
package com.lorsato.exhibition.sku.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.sku.api.DiscountApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common_service.service.exhibition.IExhibitionService
import com.lorsato.exhibition.sku.bean.DiscountBean
import com.lorsato.exhibition.sku.model.DiscountGoodsVhModel
import com.lorsato.exhibition.sku.model.IDiscountVhModel
import repository.DiscountRepository
import io.reactivex.schedulers.Schedulers

class DiscountViewModel(application: Application) : CBaseViewModel(application) {

    var exhibitionId: Long = 0
        private set

    private var pitemId: Long = 0

    private val repository by lazy {
        DiscountRepository(RetrofitHelper.instance.createApiService(DiscountApi::class.java))
    }

    /**
     * Backing list for itemsLiveData; only DiscountGoodsVhModel entries are added, and every query
     * filters by that type.
     */
    private val items = mutableListOf<IDiscountVhModel>()

    val itemsLiveData = MutableLiveData<List<IDiscountVhModel>>()

    fun hasSelection(): Boolean = items.any { it is DiscountGoodsVhModel && it.selected }

    /**
     * The selected entry and the entry with a chosen SKU need not be the same: one item selected
     * plus a different item with skuSelected still returns true.
     */
    fun hasSkuSelected(): Boolean = hasSelection() && items.any { it is DiscountGoodsVhModel && it.skuSelected }

    /**
     * Returns the first selected entry whose goodsId is nonzero; in this class only
     * applySkuSelection writes goodsId.
     */
    fun getSelectedSku(): IExhibitionService.SkuSelectedBean? {
        items.filterIsInstance<DiscountGoodsVhModel>().forEach {
            if (it.selected && it.goodsId != 0L) {
                return IExhibitionService.SkuSelectedBean(it.pitemId, it.goodsId, it.attr1, it.attr2, it.count, true)
            }
        }
        return null
    }

    fun setParams(exhibitionId: Long, pitemId: Long, autoSelect: Boolean) {
        this.exhibitionId = exhibitionId
        this.pitemId = pitemId
        this.autoSelect = autoSelect
    }

    var autoSelect = false
        private set

    fun fetchDiscount() {
        addDisposable(repository.fetchPitems(exhibitionId, pitemId)
            .subscribeOn(Schedulers.io())
            .filter { checkResponse(it) }
            .map {
                // A response that checkResponse rejects emits nothing, so items and itemsLiveData
                // stay as they were; a null entry throws here and ends in handleError.
                it.entry!!
            }
            .doOnNext(this::populateItems)
            .subscribe({
                itemsLiveData.value = items
            }) {
                handleError(it)
            })
    }

    /**
     * Replaces all items, and every new entry starts unselected. A null increasePurchasePitem
     * leaves the list empty. For example, increaseNum 2 gives countText "x2".
     */
    private fun populateItems(bean: DiscountBean) {
        items.clear()
        bean.increasePurchasePitem?.forEach {
            items.add(DiscountGoodsVhModel().apply {
                pitemId = it.pitemId
                selected = false
                goodsImg = it.headPictures?.firstOrNull()?.toImageUrl() ?: ""
                goodsName = it.name ?: ""
                attrs = it.attributes ?: ""
                minOriginPrice = it.minOriginPrice
                minOriginPriceText = "¥" + minOriginPrice.formatPrice()
                shPrice = it.shPrice
                shPriceText = "¥" + shPrice.formatPrice()
                count = it.increaseNum
                countText = "x$count"
            })
        }
    }

    /**
     * Keeps at most one item selected. Tapping an unselected item selects it and clears the rest;
     * tapping the selected item clears it, which leaves none selected.
     */
    fun toggleSelection(model: DiscountGoodsVhModel) {
        items.filterIsInstance<DiscountGoodsVhModel>().forEach {
            if (it != model)
                it.selected = false
        }
        model.selected = !model.selected
        itemsLiveData.value = items
    }

    /**
     * Updates every entry whose pitemId matches and leaves its selected flag alone; selectedAttr1
     * "Red" with selectedAttr2 "L" gives attrs "Red、L".
     */
    fun applySkuSelection(skuSelectedBean: IExhibitionService.SkuSelectedBean) {
        items.filterIsInstance<DiscountGoodsVhModel>().forEach {
            if (it.pitemId == skuSelectedBean.pitemId) {
                it.attr1 = skuSelectedBean.selectedAttr1
                it.attr2 = skuSelectedBean.selectedAttr2
                it.attrs = "${skuSelectedBean.selectedAttr1}、${skuSelectedBean.selectedAttr2}"
                it.skuSelected = true
                it.count = skuSelectedBean.count
                it.countText = "x${it.count}"
                it.goodsId = skuSelectedBean.itemId
            }
        }
        itemsLiveData.value = items
    }
}
