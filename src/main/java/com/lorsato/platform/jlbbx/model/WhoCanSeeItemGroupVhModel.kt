package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A fans group that may see a material (layout bbx_fragment_who_can_see_item_group).
 */
class WhoCanSeeItemGroupVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_who_can_see_item_group

    /** Clicks on this row. */
    interface WhoCanSeeItemGroupVhModelListener
}
