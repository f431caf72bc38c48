package com.lorsato.common.resourcesposition.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One configured resource of a slot (a popup poster, an ad, a floating button): its image and size,
 * the link it opens, its action type (2 = save the picture), how long it shows (seconds) and when it
 * is live (ms). Parcelable so that the dialog centre can carry a list of them in its arguments.
 */
class ResourcePositionItemBean(
    val id: Long = 0,
    val image: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val linkUrl: String? = null,
    val actionType: Int? = null,
    val duration: Int? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(image)
        dest.writeValue(width)
        dest.writeValue(height)
        dest.writeString(linkUrl)
        dest.writeValue(actionType)
        dest.writeValue(duration)
        dest.writeValue(startTime)
        dest.writeValue(endTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResourcePositionItemBean> {
        override fun createFromParcel(parcel: Parcel) = ResourcePositionItemBean(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ResourcePositionItemBean>(size)
    }
}
