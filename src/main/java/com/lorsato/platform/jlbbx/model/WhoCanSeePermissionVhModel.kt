package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A visibility choice (public/private) of the who-can-see page (layout bbx_fragment_who_can_see_item_permission).
 */
class WhoCanSeePermissionVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_who_can_see_item_permission

    /** Clicks on this row. */
    interface WhoCanSeePermissionVhModelListener
}
