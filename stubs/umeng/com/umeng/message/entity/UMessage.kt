// Stand-in for the Umeng push SDK's message (com.umeng.message.entity.UMessage): its texts and
// the extra key/values the sender attached.
package com.umeng.message.entity

/** A push message. */
class UMessage(
    @JvmField val title: String = "",
    @JvmField val text: String = "",
    @JvmField val extra: Map<String, String> = emptyMap()
)
