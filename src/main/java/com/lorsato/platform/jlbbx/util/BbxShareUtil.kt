package com.lorsato.platform.jlbbx.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lorsato.common.app.LorsatoApp
import com.lorsato.utils.view.ToastUtil

/**
 * Sharing helpers of the material module: copying a text (a WeChat account) to the clipboard.
 */
object BbxShareUtil {
    fun copyText(text: String) {
        val context = LorsatoApp.getContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtil.show(context, "已复制")
    }
}
