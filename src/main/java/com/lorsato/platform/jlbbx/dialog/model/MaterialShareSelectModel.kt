/*
 * List item for one selectable image or video that can also be sent across a Parcel. Only the
 * constructor values are parcelled, in a fixed order: strings are written directly, and each
 * nullable Long is written as a 0/1 flag followed by the value. Selection state is held in
 * LiveData for binding and is not parcelled, so a copy rebuilt by CREATOR starts with no
 * selection, no index and an empty sdCardPath.
 */
package com.lorsato.platform.jlbbx.dialog.model

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import listadapter.ListItem as AdapterItem
import com.lorsato.platform.jlbbx.R

class MaterialShareSelectModel(
    val imgNetUrl: String,//图片网络地址
    var uriType: Int,//附件类型，3视频
    var videoDuration: String?=null,//视频时长
    var videoTaskId:String?=null,//视频生成任务id
    var videoDataId:String?=null,//视频dataId
    var posterLinkId: Long?=null,//海报链接id
    var posterTempletType: Long?=null,//海报模版id
    var brandName: String?=null, //品牌名称
) : AdapterItem, Parcelable {
    /**
     * 图片SdCard地址
     */
    var sdCardPath = ""


    /**
     * No initial value, so value stays null until something sets it.
     */
    val selected: MutableLiveData<Boolean> = MutableLiveData()

    val selectedIndex: MutableLiveData<String> = MutableLiveData("")//下标号

    val isVideo: Boolean
        get() = uriType == 3

    override val viewType: Int
        get() = R.layout.bbx_item_in_dialog_img

    /**
     * The field order here must match the argument order in createFromParcel exactly, because a
     * Parcel has no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imgNetUrl)
        out.writeInt(uriType)
        out.writeString(videoDuration)
        out.writeString(videoTaskId)
        out.writeString(videoDataId)
        // Example: posterLinkId = 42 writes 1 and then 42L, while null writes only 0; the reader
        // checks the flag before deciding whether to read a long.
        if (posterLinkId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(posterLinkId!!)
        }
        if (posterTempletType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(posterTempletType!!)
        }
        out.writeString(brandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialShareSelectModel> = object : Parcelable.Creator<MaterialShareSelectModel> {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in the
            // order writeToParcel produced it. The !! on the first string holds as long as
            // imgNetUrl was written, since it is non-null.
            override fun createFromParcel(parcel: Parcel): MaterialShareSelectModel {
                return MaterialShareSelectModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MaterialShareSelectModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
