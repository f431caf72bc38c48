/*
 * Tracking payload for a share click on the product detail page. It carries the item id and track
 * value and reports under the detailShare block name.
 */
package com.lorsato.exhibition.goods.track

import com.lorsato.autotrack.AutoTrackData

/**
 *
 * @Description:    商品详情-分享
 */
class DetailShareClick (
    var pitemId:Long? = null, //商品id
    var track: String? = null
):AutoTrackData{
    override fun getName(): String  = GoodsPageBlockName.detailShare.name
}
