/*
 * Converts label beans into ExhLabelModel display models. It formats the icon URL and reads the
 * icon size from it, copies the text, and parses each color that is present.
 */
package app.collectorder

import com.lorsato.exhibition.collectorder.bean.ExhLabelInfoBean
import com.lorsato.exhibition.collectorder.model.ExhLabelModel
import com.lorsato.utils.common.ColorUtil
import com.lorsato.utils.image.ImageUrlUtil
import com.lorsato.common.utils.formatImageUrl

object ExhLabelMapper {

    private fun toLabelModel(bean: ExhLabelInfoBean): ExhLabelModel {
        val model = ExhLabelModel()
        if (!bean.labelImg.isNullOrEmpty()) {
            model.iconUrl = formatImageUrl(bean.labelImg)
            // The icon size comes from the formatted URL, with 0 as the default width and height.
            val widthHeight = ImageUrlUtil.getImageWidthHeight(model.iconUrl, 0, 0)
            model.iconWidth = widthHeight.width
            model.iconHeight = widthHeight.height

        }
        model.text = bean.labelName.orEmpty()
        // Each parse falls back to the model's existing color, so a null or unparseable value
        // keeps the default.
        bean.bgColor?.let { model.bgColor = ColorUtil.parseColor(it, model.bgColor) }
        bean.borderColor?.let { model.borderColor = ColorUtil.parseColor(it, model.borderColor) }
        bean.textColor?.let { model.textColor = ColorUtil.parseColor(it, model.textColor) }
        return model
    }

    fun toLabelModels(beans: List<ExhLabelInfoBean>?): List<ExhLabelModel> {
        // A null list maps to an empty list.
        return beans?.map { toLabelModel(it) } ?: emptyList()
    }
}
