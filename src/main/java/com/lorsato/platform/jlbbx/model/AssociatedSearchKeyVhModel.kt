package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A suggested key of the association search (layout bbx_fragment_associated_search_item_similar).
 */
class AssociatedSearchKeyVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_associated_search_item_similar

    /** Clicks on this row. */
    interface AssociatedSearchKeyVhModelListener
}
