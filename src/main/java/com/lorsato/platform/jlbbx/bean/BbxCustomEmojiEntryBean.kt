package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getMaterialEmojiInfo answer. */
class BbxCustomEmojiEntryBean
