package com.lorsato.share.service

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.share.IShareService
import com.lorsato.share.ui.ShareDialogFragment

/**
 * The share module's service (/share/service): every share entry opens the share sheet with its
 * poster and card parameter lists. Goods are shared by id: type 90001001 asks for the goods poster,
 * 90001002 for its card (the types ShareViewModel reads as goods, with pitemId).
 */
@Route(path = "/share/service")
class ShareServiceImpl : IShareService {

    override fun init(context: Context?) {
    }

    override fun multiShare(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) =
        showShareDialog(fm, posterList, cardList)

    override fun showShareDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) =
        ShareDialogFragment.newInstance(posterList, cardList).show(fm, TAG)

    override fun showPosterDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) =
        showShareDialog(fm, posterList, cardList)

    override fun shareGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?) =
        showShareDialog(fm, goodsParams(TYPE_GOODS_POSTER, goodsId, imageUrl, false), goodsParams(TYPE_GOODS_CARD, goodsId, imageUrl, false))

    override fun shareNewcomerGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?) =
        showShareDialog(fm, goodsParams(TYPE_GOODS_POSTER, goodsId, imageUrl, true), goodsParams(TYPE_GOODS_CARD, goodsId, imageUrl, true))

    private fun goodsParams(type: Int, goodsId: Long, imageUrl: String?, newcomer: Boolean) = arrayListOf(
        hashMapOf<String, Any>("type" to type, "pitemId" to goodsId, "image" to imageUrl.orEmpty(), "newcomer" to newcomer)
    )

    companion object {
        private const val TAG = "ShareDialogFragment"
        private const val TYPE_GOODS_POSTER = 90001001
        private const val TYPE_GOODS_CARD = 90001002
    }
}
