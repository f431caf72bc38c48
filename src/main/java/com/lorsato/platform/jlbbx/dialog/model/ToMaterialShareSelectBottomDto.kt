/*
 * Parcelable bundle of selected media models, copy text and edit metadata. writeToParcel flattens
 * everything into one fixed sequence, and CREATOR reads the same sequence back in the same order.
 * Nested models, SpecifyGroup entries and BuryPointData are written inline through their own
 * writeToParcel and read back through their CREATOR objects rather than through writeParcelable,
 * so each pair must stay in step. Nullable scalars and objects are prefixed by a 0/1 presence
 * flag, and booleans are written as ints.
 */
package com.lorsato.platform.jlbbx.dialog.model

import android.os.Parcel
import android.os.Parcelable
import com.lorsato.platform.jlbbx.bean.BuryPointData
import com.lorsato.platform.jlbbx.bean.request.RequestSaveMaterialEditor.MaterialStatus
import com.lorsato.platform.jlbbx.bean.request.RequestSaveMaterialEditor.SpecifyGroup

/**
 * @param materialId 素材编辑 - 物料id
 * @param linkId 素材编辑 - 关联id
 * @param linkType 素材编辑 - 关联类型
 * @param extId 素材编辑 - 页面编号
 * @param materialStatus 素材编辑 - 物料状态
 */
class ToMaterialShareSelectBottomDto(
    /** 图片地址 **/
    var models: MutableList<MaterialShareSelectModel>,
    /** 文案内容 **/
    var content: String? = null,
    var materialId: Long? = null,
    var linkId: String? = null,
    var linkType: Int? = null,
    var extId: String? = null,
    @MaterialStatus var materialStatus: Int? = null,
    var specifyGroups: List<SpecifyGroup>? = null,
    var publishTime: Long? = null,
    var isNew: Boolean = false,
    var selfCreate: Boolean = false, // 是否自己创建的
    var syncProductDetail: Int = 0,
    // 埋点数据
    var buryExtraData: BuryPointData? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many inline models follow; an empty list
        // writes just 0 and reads back as an empty list.
        out.writeInt(models.size)
        models.forEach {
            // Written inline, with no class name or length marker, so the reader must call
            // MaterialShareSelectModel.CREATOR at this exact position.
            it.writeToParcel(out, flags)
        }
        out.writeString(content)

        if (materialId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(materialId!!)
        }
        out.writeString(linkId)
        if (linkType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(linkType!!)
        }
        out.writeString(extId)
        if (materialStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(materialStatus!!)
        }
        // The flag tells null from empty. null writes 0 and reads back as null, while an empty
        // list writes 1 then 0 and reads back as an empty list.
        if (specifyGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(specifyGroups!!.size)
            specifyGroups!!.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (publishTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(publishTime!!)
        }

        // Booleans are written as 1 or 0, and the reader turns any non-zero int back into true.
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (selfCreate) 1 else 0)
        // Written without a flag because the field is a non-null Int.
        out.writeInt(syncProductDetail)
        if (buryExtraData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buryExtraData!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ToMaterialShareSelectBottomDto> {
        override fun createFromParcel(parcel: Parcel): ToMaterialShareSelectBottomDto {
            // Arguments follow constructor order and each read mirrors a write. Example: two
            // models, null content and materialId 7 are written as 2, model one, model two, null
            // string, then 1 and 7L, and read back in that sequence.
            return ToMaterialShareSelectBottomDto(
                parcel.readInt().let { count ->
                    ArrayList<MaterialShareSelectModel>(count).apply {
                        repeat(count) {
                            add(MaterialShareSelectModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only when the presence flag was 1, so the next int is the group
                    // count written by writeToParcel.
                    parcel.readInt().let { count ->
                        ArrayList<SpecifyGroup>(count).apply {
                            repeat(count) {
                                add(SpecifyGroup.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BuryPointData.CREATOR.createFromParcel(parcel)
                }

            )
        }

        override fun newArray(size: Int): Array<ToMaterialShareSelectBottomDto?> {
            return arrayOfNulls(size)
        }
    }

}
