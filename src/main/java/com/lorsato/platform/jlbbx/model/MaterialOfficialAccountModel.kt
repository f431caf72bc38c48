/*
 * A list item for one account tab row that holds the account fields, an optional tab list and a
 * click-data object keyed by userId, and reports which tab is selected and which layout to draw.
 */
package com.lorsato.platform.jlbbx.model

import listadapter.ListItem as AdapterItem
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.datamodel.MaterialCircleTabClickDataModel

class MaterialOfficialAccountModel(
        val userId: Long = 0,
        val nickname: String = "",
        val avatar: String = "",
        var check: Boolean = false,
        val userType: Int = 0,
        var tabList: List<MaterialCircleFilterVhModel>? = null,
        var type:Int = 0
) : AdapterItem {
    val tabClickDataModel = MaterialCircleTabClickDataModel(this.userId)

    fun getCurrentTabId(): Long? {
        tabList?.let {
            it.forEach { tab ->
                if (tab.selected) return tab.tabId
            }
        }
        return null
    }

    /**
     * Returns the first selected tab's index, or 0 both when no tab is selected and when tabList
     * is null.
     */
    fun getCurrentSelectedTabPosition(): Int {
        tabList?.let {
            it.forEachIndexed { index, tab ->
                if (tab.selected) {
                    return index
                }
            }
        }
        return 0
    }

    override val viewType: Int
        get() = if(type == 1) {
            R.layout.bbx_material_circle_small_tab
        } else {
            R.layout.bbx_material_circle_tab
        }

    override fun areItemsTheSame(item: AdapterItem): Boolean {
        return super.areItemsTheSame(item)
    }

    /**
     * Always false, so a diff treats every item as changed and rebinds it.
     */
    override fun areContentsTheSame(other: AdapterItem): Boolean {
        return false
    }
}
