package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * The "new group" entry of the who-can-see page (layout bbx_fragment_who_can_see_item_new_group).
 */
class WhoCanSeeNewGroupVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_who_can_see_item_new_group

    /** Clicks on this row. */
    interface WhoCanSeeNewGroupVhModelListener
}
