package com.lorsato.common.resourcesposition.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One configured item of a resource slot: its image and size, where a click leads ([actionType] 2 =
 * save the picture), how long it shows (seconds) and when it is live (ms). Parcelable so that the
 * dialog centre can carry a list of them in its arguments.
 */
class ResourcePositionItemBean() : Parcelable {
    var id: Long = 0
    var image: String? = null
    var width: Number? = null
    var height: Number? = null
    var linkUrl: String? = null
    var actionType: Int? = null
    var duration: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null

    private constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        image = parcel.readString()
        width = parcel.readValue(null) as Double?
        height = parcel.readValue(null) as Double?
        linkUrl = parcel.readString()
        actionType = parcel.readValue(null) as Int?
        duration = parcel.readValue(null) as Int?
        startTime = parcel.readValue(null) as Long?
        endTime = parcel.readValue(null) as Long?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(image)
        // Gson may give any Number here; it travels as a Double.
        dest.writeValue(width?.toDouble())
        dest.writeValue(height?.toDouble())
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
