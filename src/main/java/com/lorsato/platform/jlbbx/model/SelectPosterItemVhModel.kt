package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A poster that can be associated with a material (layout bbx_fragment_select_poster_item_poster).
 */
class SelectPosterItemVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_select_poster_item_poster

    /** Clicks on this row. */
    interface SelectPosterItemVhModelListener
}
