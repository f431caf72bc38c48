package com.lorsato.utils.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Reads and writes the plain text of the system clipboard. */
object ClipboardUtil {

    /** The clipboard's text, or "" when it holds none. */
    fun getText(context: Context): String {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(context)?.toString().orEmpty()
    }

    fun copyText(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
