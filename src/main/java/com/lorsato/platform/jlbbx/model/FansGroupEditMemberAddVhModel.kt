package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * The "add members" entry of the fans group editor (layout bbx_fragment_fans_group_edit_item_add).
 */
class FansGroupEditMemberAddVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_fans_group_edit_item_add

    /** Clicks on this row. */
    interface FansGroupEditMemberAddVhModelListener
}
