package com.lorsato.common_service.service.share

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The share module's service (route /share/service): share dialogs for posters/cards and goods.
 * Posters and cards are lists of parameter maps.
 */
interface IShareService : IProvider {

    fun multiShare(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>)

    fun showShareDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>)

    fun showPosterDialog(fm: FragmentManager, posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>)

    fun shareGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?)

    fun shareNewcomerGoods(fm: FragmentManager, goodsId: Long, imageUrl: String?)
}
