package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * An exhibition found by the association search (layout bbx_fragment_associated_search_item_exhibition).
 */
class ExhibitionParkVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_associated_search_item_exhibition

    /** Clicks on this row. */
    interface ExhibitionParkVhModelListener
}
