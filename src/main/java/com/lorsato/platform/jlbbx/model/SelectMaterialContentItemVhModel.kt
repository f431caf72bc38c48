/*
 * Carries one associated content item through lists and parcels. Rows match by type plus id, and
 * the parcel holds the four fields in constructor order.
 */
package com.lorsato.platform.jlbbx.model

import android.os.Parcel
import android.os.Parcelable
import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * Content associated with a material: a poster, goods or an exhibition ([type]) by its id. Written
 * to a parcel inline (no class name) and read back through [CREATOR].
 */
data class SelectMaterialContentItemVhModel(val type: Int, val id: Long, val title: String, val image: String) : ListItem, Parcelable {
    override val viewType: Int get() = R.layout.bbx_fragment_associated_bottom_item

    /**
     * Identity is type and id together, so goods 5 and exhibition 5 are different rows. A change
     * of title or image alone still counts as the same row.
     */
    override fun areItemsTheSame(item: ListItem) = item is SelectMaterialContentItemVhModel && item.type == type && item.id == id

    override fun describeContents() = 0

    /**
     * The write order (int, long, string, string) must match createFromParcel's read order, or the
     * fields shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeLong(id)
        out.writeString(title)
        out.writeString(image)
    }

    interface SelectMaterialContentItemVhModelListener {
        fun onRemoveClick(item: SelectMaterialContentItemVhModel)
    }

    companion object {
        const val TYPE_POSTER = 1
        const val TYPE_GOODS = 2
        const val TYPE_EXHIBITION = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectMaterialContentItemVhModel> {
            // A null string read back becomes empty, so a round trip never yields a null title or
            // image.
            override fun createFromParcel(parcel: Parcel) =
                SelectMaterialContentItemVhModel(parcel.readInt(), parcel.readLong(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<SelectMaterialContentItemVhModel>(size)
        }
    }
}
