/*
 * Carries the data needed to open the material share dialog, and lets it pass through a Parcel.
 * writeToParcel and createFromParcel define one wire layout and must keep the same field order.
 * Each nullable non-string value is written as a 0/1 presence int, followed by the value only when
 * it is 1. Each list is written as its size followed by each element's own parcel fields.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lorsato.platform.jlbbx.bean.BuryPointData
import com.lorsato.platform.jlbbx.model.BbxShareResourceModel
import com.lorsato.platform.jlbbx.model.TordaVexAutoSaveModel

/**
 * 打开素材分享弹窗所需的数据
 */
@Keep
class ToBbxMaterialShareDialogDto(
    val materialType: Int = 0,
    val list: List<BbxShareResourceModel>,
    val showSaveSwitch: Boolean = true,
    val showCreateVideo: Boolean = false,
    val fromPage: String,
    val channel: String = "MaterialCenter",
    val materialId: Long? = null,
    val originMaterialId: Long? = null,
    /**
     * 素材Id获取来源
     */
    val materialIdSource: String? = null,
    /**
     * 原始素材Id获取来源
     */
    val originMaterialIdSource: String? = null,
    val buriedPointData: BuryPointData? = null,
    val circleMaterialExtData: ToBbxCircleMaterialShareExtData? = null,
    val autoSaveUserList: List<TordaVexAutoSaveModel>? = null
) : Parcelable {
    /**
     * Reports no special content flags for this object.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of the writes below is the wire format. createFromParcel reads in exactly this
     * order, so adding or reordering a field means changing both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(materialType)
        // The size prefix tells the reader how many elements follow. For example, two items write
        // 2, then the first item's fields, then the second's.
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }

        // Booleans are stored as ints. The reader treats any non-zero value as true.
        out.writeInt(if (showSaveSwitch) 1 else 0)
        out.writeInt(if (showCreateVideo) 1 else 0)
        out.writeString(fromPage)
        out.writeString(channel)

        // For null, only the 0 flag is written, so the reader skips the long read entirely.
        if (materialId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(materialId)
        }

        if (originMaterialId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(originMaterialId)
        }
        
        // These strings need no flag, because writeString accepts null and readString gives it
        // back.
        out.writeString(materialIdSource)
        out.writeString(originMaterialIdSource)

        // Nested objects write their fields inline after the flag. Their creators must consume
        // exactly what they wrote, or every later field is read out of place.
        if (buriedPointData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buriedPointData.writeToParcel(out, flags)
        }

        if (circleMaterialExtData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            circleMaterialExtData.writeToParcel(out, flags)
        }

        // Null writes only 0, while an empty list writes 1 and then 0. Null and empty therefore
        // stay distinct after a round trip.
        if (autoSaveUserList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(autoSaveUserList.size)
            autoSaveUserList.forEach { it.writeToParcel(out, flags) }
        }
    }

    /**
     * The companion is named CREATOR so Android can find the creator it needs to rebuild this
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ToBbxMaterialShareDialogDto> {
        override fun createFromParcel(parcel: Parcel): ToBbxMaterialShareDialogDto = with(parcel) {
            val materialType = readInt()

            val listSize = readInt()
            val list = ArrayList<BbxShareResourceModel>(listSize)
            repeat(listSize) {
                // Each element is rebuilt from the current parcel position, in the order it was
                // written.
                list += BbxShareResourceModel.CREATOR.createFromParcel(parcel)
            }

            val showSaveSwitch = readInt() != 0
            val showCreateVideo = readInt() != 0
            // Both strings are non-null in the constructor, so !! expects a string here. A parcel
            // written in a different layout fails at this point.
            val fromPage = readString()!!
            val channel = readString()!!

            // A 0 flag means null; otherwise the long follows.
            val materialId = if (readInt() == 0) null else readLong()

            val originMaterialId = if (readInt() == 0) null else readLong()

            val materialIdSource = readString()
            val originMaterialIdSource = readString()

            val buryPointData = if (readInt() == 0) {
                null
            } else {
                BuryPointData.CREATOR.createFromParcel(parcel)
            }

            val circleMaterialExtData = if (readInt() == 0) {
                null
            } else {
                ToBbxCircleMaterialShareExtData.CREATOR.createFromParcel(parcel)
            }

            val autoSaveUserList = if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                ArrayList<TordaVexAutoSaveModel>(size).apply {
                    repeat(size) {
                        add(TordaVexAutoSaveModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            
            // The arguments are positional and must match the constructor's parameter order.
            ToBbxMaterialShareDialogDto(
                materialType,
                list,
                showSaveSwitch,
                showCreateVideo,
                fromPage,
                channel,
                materialId,
                originMaterialId,
                materialIdSource,
                originMaterialIdSource,
                buryPointData,
                circleMaterialExtData,
                autoSaveUserList
            )
        }

        override fun newArray(size: Int): Array<ToBbxMaterialShareDialogDto?> =
            arrayOfNulls(size)
    }
}
