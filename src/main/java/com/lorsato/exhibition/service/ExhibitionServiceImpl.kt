/*
 * Serves the exhibition features to other modules. selectSku opens SkuSelectActivity for a result,
 * getSkuSelectedResult parses the JSON list it returns in the result Intent, and toChangeBeans
 * turns that list into cart change entries. The caller passes the Intent it received for the same
 * request code. Subscribe info comes from a repository built on first use.
 */
package com.lorsato.exhibition.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.exhibition.ExhibitionSubscribeRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.lorsato.ark.search.ui.AddCartFragment
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.JsonUtil
import com.lorsato.common_service.service.exhibition.IExhibitionService
import com.lorsato.common_service.service.exhibition.SubscribeScene
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.exhibition.sku.ui.SkuSelectActivity
import exhibition.subscribe.api.GoodsSubscribeService

/**
 * The exhibition module's service: the SKU picker and its result, adding goods to the cart
 * through it, and the official-account subscribe guide of a scene.
 */
@Route(path = "/exhibition/service", name = "展览服务")
class ExhibitionServiceImpl : IExhibitionService {

    private val subscribeRepository by lazy {
        ExhibitionSubscribeRepository(RetrofitHelper.instance.createApiService(GoodsSubscribeService::class.java))
    }

    override fun init(context: Context) {
    }

    override fun addToShopCart(context: Activity?, pitemId: Long, exhibitionId: Long, trackJson: String) {
        // A null context or one that is not a FragmentActivity does nothing.
        val activity = context as? FragmentActivity ?: return
        AddCartFragment.show(activity, pitemId, exhibitionId, trackJson, null)
    }

    override fun selectSku(fragment: Fragment, requestCode: Int, itemId: Long, track: String) {
        val intent = Intent(fragment.requireContext(), SkuSelectActivity::class.java)
            .putExtra(SkuSelectActivity.KEY_PITEM_ID, itemId)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * The result is a JSON list stored under KEY_RESULT; the TypeToken keeps the element type for
     * parsing.
     */
    override fun getSkuSelectedResult(data: Intent?): List<IExhibitionService.SkuSelectedBean>? =
        JsonUtil.fromJson(
            data?.getStringExtra(SkuSelectActivity.KEY_RESULT),
            object : TypeToken<List<IExhibitionService.SkuSelectedBean>>() {}.type
        )

    override fun toChangeBeans(
        list: List<IExhibitionService.SkuSelectedBean>,
        exhibitionId: Long,
        track: String?
    ): List<IShoppingCartService.ChangeBean> = list.map {
        // Each picked SKU becomes one change entry carrying its item id and count.
        IShoppingCartService.ChangeBean().apply {
            itemId = it.itemId
            itemNum = it.count
        }
    }

    /** The scene's guide; subscribed when the backend no longer shows it. */
    override suspend fun getGuideSubscribeInfo(scene: SubscribeScene): IExhibitionService.GuideSubscribeInfo? {
        // The scene id sent is the enum ordinal plus 1, e.g. 1 for the first scene, so reordering
        // SubscribeScene changes the ids sent.
        val response = subscribeRepository.queryFollowOfficialAccounts(scene.ordinal + 1)
        val guide = response.entry ?: return null
        return IExhibitionService.GuideSubscribeInfo(!guide.show, guide.title, guide.image, guide.route)
    }
}
