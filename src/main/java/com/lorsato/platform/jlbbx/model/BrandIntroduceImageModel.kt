package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * An image of the brand introduction, shown at [viewHeight] pixels high.
 */
data class BrandIntroduceImageModel(val url: String, val viewHeight: Float) : ListItem {
    override val viewType: Int = R.layout.bbx_brand_introduce_image
}
