package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * Title row of the custom emoji list (layout bbx_item_custom_emoji_title).
 */
class BbxCustomEmojiTitleVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_item_custom_emoji_title
}
