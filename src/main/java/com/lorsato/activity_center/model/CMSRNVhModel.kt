/*
 * Holds one list row drawn with the activity_center_item_cms_rn layout; defaults describe a
 * hidden, empty row.
 */
package com.lorsato.activity_center.model

import listadapter.ListItem as AdapterItem
import com.lorsato.activity_center.R

data class CMSRNVhModel(
    val show: Boolean = false,
    val activityId: Long = 0,
    val preview: Boolean = false,
    val height: Float = 0f,
    val filePath: String = "",
    val moduleName: String = "",
): AdapterItem {
    override val viewType: Int
        get() = R.layout.activity_center_item_cms_rn

    override fun areContentsTheSame(other: AdapterItem): Boolean {
        // Uses data-class equality, so the row is unchanged only when all six fields match.
        return this == other
    }
}
