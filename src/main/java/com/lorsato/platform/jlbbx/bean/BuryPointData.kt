package com.lorsato.platform.jlbbx.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Tracking data of a shared material: its owner and whether the sharer is a fan. Written inline
 * (no class name) by the dtos that carry it and read back through [CREATOR].
 */
class BuryPointData(
    val ownerBizId: Long? = null,
    val ownerLtId: Long? = null,
    val isFans: Boolean? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(ownerBizId)
        out.writeValue(ownerLtId)
        out.writeValue(isFans)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuryPointData> {
        override fun createFromParcel(parcel: Parcel): BuryPointData {
            val loader = BuryPointData::class.java.classLoader
            return BuryPointData(
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<BuryPointData?> = arrayOfNulls(size)
    }
}
