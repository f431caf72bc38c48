package com.lorsato.common_service.service.exhibition

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService

/**
 * The exhibition module's service (route /exhibition/service): picking a SKU, adding goods to the
 * cart and the official-account subscribe guide.
 */
interface IExhibitionService : IProvider {

    /** Adds goods [pitemId] of [exhibitionId] to the cart; [trackJson] is a [TrackModel] as JSON or "". */
    fun addToShopCart(context: Activity?, pitemId: Long, exhibitionId: Long, trackJson: String)

    /** Opens the SKU picker for [itemId]; the choice comes back to [fragment] with [requestCode]. */
    fun selectSku(fragment: Fragment, requestCode: Int, itemId: Long, track: String)

    fun getSkuSelectedResult(data: Intent?): List<SkuSelectedBean>?

    fun toChangeBeans(list: List<SkuSelectedBean>, exhibitionId: Long, track: String?): List<IShoppingCartService.ChangeBean>

    suspend fun getGuideSubscribeInfo(scene: SubscribeScene): GuideSubscribeInfo?

    /** One picked SKU: goods [pitemId], its SKU [itemId], the two attributes and the count. */
    data class SkuSelectedBean(
        val pitemId: Long,
        val itemId: Long,
        val selectedAttr1: String?,
        val selectedAttr2: String?,
        val count: Int,
        val selected: Boolean
    )

    /** The subscribe guide of a scene. */
    data class GuideSubscribeInfo(
        val subscribed: Boolean?,
        val title: String?,
        val imageUrl: String?,
        val route: String?
    )
}
