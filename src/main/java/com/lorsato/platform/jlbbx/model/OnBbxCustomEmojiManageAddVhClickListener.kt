package com.lorsato.platform.jlbbx.model

/**
 * Clicks on the add entry of the custom emoji manager.
 */
interface OnBbxCustomEmojiManageAddVhClickListener
