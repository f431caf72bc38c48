package com.lorsato.common.utils

import android.content.Context
import com.lorsato.utils.view.ClipboardUtil

/** Copies [text] to the clipboard. */
fun Context.copyToClipboard(text: String) = ClipboardUtil.copyText(this, text)
