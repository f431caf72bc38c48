/*
 * Moves a to-be-paid popup's order through a Parcel: its deadline, timeout flag, pay types, order
 * id, source page and route. writeToParcel writes the seven fields one by one and the parcel
 * constructor reads them back in the same order.
 */
package com.lorsato.order.dialog.model

import android.os.Parcel
import android.os.Parcelable

/** The unpaid order the to-be-paid popup shows: its pay deadline ([endTime], epoch ms) and what its pay page needs. */
class ToBePayPopupModel(
    var endTime: Long = 0L,
    var isTimeout: Boolean = false,
    var payType: Int? = null,
    var appPayType: Int? = null,
    var bizOrderId: String? = null,
    var fromPage: String? = null,
    var route: String? = null
) : Parcelable {
    /**
     * The reads must match the writes: a long, an int flag, two values, then three strings;
     * reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(endTime)
        // The flag goes as 1 or 0, and the reader takes any nonzero int as true.
        out.writeInt(if (isTimeout) 1 else 0)
        // writeValue keeps a null Int, which writeInt cannot; the reader casts the value back to
        // Int?.
        out.writeValue(payType)
        out.writeValue(appPayType)
        out.writeString(bizOrderId)
        out.writeString(fromPage)
        out.writeString(route)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ToBePayPopupModel> {
        override fun createFromParcel(parcel: Parcel) = ToBePayPopupModel(parcel)
        override fun newArray(size: Int): Array<ToBePayPopupModel?> = arrayOfNulls(size)
    }
}
