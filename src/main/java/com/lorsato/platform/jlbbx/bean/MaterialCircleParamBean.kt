/*
 * Carries the material circle page's preselected account id through a Parcel, keeping null when no
 * account is given.
 */
package com.lorsato.platform.jlbbx.bean

import android.os.Parcel
import android.os.Parcelable

/** Arguments of the material circle page: the account to preselect. */
class MaterialCircleParamBean(val othersUserId: Long? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the value's type, so a null id comes back as null rather than zero.
        dest.writeValue(othersUserId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MaterialCircleParamBean> {
        override fun createFromParcel(source: Parcel) =
            MaterialCircleParamBean(source.readValue(Long::class.java.classLoader) as Long?)

        override fun newArray(size: Int) = arrayOfNulls<MaterialCircleParamBean>(size)
    }
}
