package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A past search of the association search (layout bbx_fragment_associated_search_item_history).
 */
class AssociatedSearchHistoryVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_associated_search_item_history

    /** Clicks on this row. */
    interface AssociatedSearchHistoryItemListener
}
