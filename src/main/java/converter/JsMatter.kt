package converter

import com.lorsato.platform.jlbbx.bean.MaterialSearchBean
import com.lorsato.platform.jlbbx.dialog.model.MaterialShareSelectModel
import com.lorsato.platform.jlbbx.dialog.model.ToMaterialShareSelectBottomDto

/** Turns a material handed over as JSON into the share sheet's arguments. */
object JsMatter {

    /** The share sheet's dto: [models] to choose from, the caption (the text piece, type 1) and the material id. */
    fun buildMaterialDialogDto(models: List<MaterialShareSelectModel>, bean: MaterialSearchBean): ToMaterialShareSelectBottomDto =
        ToMaterialShareSelectBottomDto(
            models.toMutableList(),
            content = bean.content?.content?.firstOrNull { it.type == 1 }?.info,
            materialId = bean.materialId
        )
}
