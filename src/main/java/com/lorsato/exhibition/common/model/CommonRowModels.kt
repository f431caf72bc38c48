package com.lorsato.exhibition.common.model

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.lorsato.exhibition.R
import listadapter.ListItem

// Rows shared by the exhibition module's lists.

/** A thin divider between groups of rows. */
class CommonDivisionVhModel : ListItem {
    override val viewType: Int = R.layout.exhibition_common_division
}

/** A blank spacer of [height] px filled with [drawable]. */
class CommonSpaceVhModel(val drawable: Drawable, val height: Int) : ListItem {
    override val viewType: Int = R.layout.exhibition_common_space

    companion object {
        fun create(color: Int, height: Int) = CommonSpaceVhModel(ColorDrawable(color), height)
    }
}

/** A section title row. */
class CommonTitleVhModel : ListItem {
    override val viewType: Int = R.layout.exhibition_goods_detail_row
    var title: String = ""
}
