package com.lorsato.exhibition.goods.model

import com.lorsato.exhibition.R
import listadapter.ListItem

/**
 * A row of the goods detail list: shown as text (and an image when it has one) by DetailAdapter.
 * Rows added only when shown carry [show].
 */
abstract class DetailRowVhModel(override val viewType: Int = R.layout.exhibition_goods_detail_row) : ListItem {
    var show: Boolean = false
}
