package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.bean.BeUrgedEntryBean
import listadapter.ListItem

/** A fan who urged an update, in the urge dialog and the urge list. */
data class UrgeItemVhModel(val nickName: String, val avatar: String, val urgeTime: String) : ListItem {
    override val viewType: Int = R.layout.bbx_item_urge

    companion object {
        fun of(bean: BeUrgedEntryBean.BeUrgedBean) = UrgeItemVhModel(bean.nickName.orEmpty(), bean.avatar.orEmpty(), bean.urgeTime.orEmpty())
    }
}
