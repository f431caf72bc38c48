/*
 * Tracking payload for switching the delivery address. It holds only the nullable item id and
 * reports under the goodsDetailFunction block name.
 */
package com.lorsato.exhibition.goods.track

import com.lorsato.autotrack.AutoTrackData

class TrackGoodsAddressDeliverDataModel(
    var pitemId: Long? = null  //商品Id
): AutoTrackData {

    //配货地切换
    override fun getName() = GoodsPageBlockName.goodsDetailFunction.name

}
