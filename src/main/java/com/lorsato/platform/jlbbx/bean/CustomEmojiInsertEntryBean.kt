package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.saveMaterialEmoji answer. */
class CustomEmojiInsertEntryBean
