package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * The "remove members" entry of the fans group editor (layout bbx_fragment_fans_group_edit_item_remove).
 */
class FansGroupEditMemberRemoveVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_fans_group_edit_item_remove

    /** Clicks on this row. */
    interface FansGroupEditMemberRemoveVhModelListener
}
