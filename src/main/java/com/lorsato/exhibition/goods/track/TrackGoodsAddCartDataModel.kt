/*
 * Tracking payload for adding an item to the cart. It carries the item id, source, style status
 * and zone type, all nullable, and reports under the goodsDetailToolbar block name.
 */
package com.lorsato.exhibition.goods.track

import com.lorsato.autotrack.AutoTrackData

class TrackGoodsAddCartDataModel(
    var pitemId: Long? = null,  //商品Id
    var track: String? = null,   //行为来源
    var styleStatus: Int? = null,
    var zoneType: Int? = null
): AutoTrackData {

    //加入购物车
    override fun getName() = GoodsPageBlockName.goodsDetailToolbar.name

}
