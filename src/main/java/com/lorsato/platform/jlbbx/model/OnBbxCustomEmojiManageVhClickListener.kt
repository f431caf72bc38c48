package com.lorsato.platform.jlbbx.model

/**
 * Clicks on an emoji of the custom emoji manager.
 */
interface OnBbxCustomEmojiManageVhClickListener
