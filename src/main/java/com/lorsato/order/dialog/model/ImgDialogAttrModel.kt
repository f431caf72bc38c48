/*
 * Carries an image URL and the route a tap opens through a Parcel, writing both strings and
 * reading them back in the same order.
 */
package com.lorsato.order.dialog.model

import android.os.Parcel
import android.os.Parcelable

/** What the order image dialog shows: its image and the route a tap opens. */
class ImgDialogAttrModel(
    var imageUrl: String = "",
    var route: String = ""
) : Parcelable {
    /**
     * readString can give null; orEmpty turns that into "", so both fields stay non-null, and the
     * reads must follow the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty(), parcel.readString().orEmpty())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(route)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImgDialogAttrModel> {
        override fun createFromParcel(parcel: Parcel) = ImgDialogAttrModel(parcel)
        override fun newArray(size: Int): Array<ImgDialogAttrModel?> = arrayOfNulls(size)
    }
}
