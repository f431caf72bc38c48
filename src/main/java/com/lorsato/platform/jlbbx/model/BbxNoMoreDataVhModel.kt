package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/** The "no more data" footer row of a paged list. */
class BbxNoMoreDataVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_item_no_more_data
}
