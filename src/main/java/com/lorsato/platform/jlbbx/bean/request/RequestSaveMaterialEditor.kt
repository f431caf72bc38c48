package com.lorsato.platform.jlbbx.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef

/** Request body of MaterialService.saveMaterialEditor: publishes (saves) a material. */
class RequestSaveMaterialEditor(
    val materialId: Long?,
    val materialType: Int,
    val entrance: String,
    /** 1 = a new or self-created material, 4 = a shared one. */
    val source: Int,
    @MaterialStatus val materialStatus: Int?,
    val specifyGroups: List<SpecifyGroup>?,
    val materialContent: List<MaterialContent>,
    val publishTime: Long?,
    val syncProductDetail: Int
) {
    /** The status of the material as the material platform keeps it. */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef
    annotation class MaterialStatus

    class MaterialContent {
        var content: List<Content> = emptyList()
        var linkId: String? = null
        var linkType: Int? = null
        var extId: String? = null

        /** One piece of the material: type 1 text, 2 image, 3 video, 100-102 poster. */
        class Content(
            val type: Int,
            val info: String,
            val dataTime: String? = null,
            val taskId: String? = null,
            val dataId: String? = null,
            val posterLinkId: Long? = null,
            val posterTempletType: Long? = null,
            val brandName: String? = null
        )
    }

    /** A fans group the material is shown to; written inline and read back through [CREATOR]. */
    class SpecifyGroup(val groupId: Long?) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeValue(groupId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SpecifyGroup> {
            override fun createFromParcel(parcel: Parcel): SpecifyGroup =
                SpecifyGroup(parcel.readValue(SpecifyGroup::class.java.classLoader) as Long?)

            override fun newArray(size: Int): Array<SpecifyGroup?> = arrayOfNulls(size)
        }
    }
}
