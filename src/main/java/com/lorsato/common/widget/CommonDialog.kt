/*
 * The setters only store the message, texts, colours and listeners. onCreate, which runs on the
 * first show, copies them into the layout through setup, so calls made after that do not reach the
 * views. The On-prefixed setters and showDialog are other names for the same calls.
 */
package com.lorsato.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorsato.common.R

/**
 * The app's confirm dialog: a message with a cancel and a confirm button. A button without a
 * listener only closes the dialog.
 */
class CommonDialog(context: Context) : Dialog(context, R.style.CommonDialog) {
    private var content: CharSequence = ""
    /**
     * These fields hold resource ids, not strings or colour values; setup resolves them through
     * the context.
     */
    private var cancelText = R.string.common_cancel
    private var confirmText = R.string.common_confirm
    private var cancelTextColor = R.color.common_text_secondary
    private var confirmTextColor = R.color.common_text_main
    private var cancelListener: ((View) -> Unit)? = null
    private var confirmListener: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_common)
        findViewById<TextView>(R.id.tv_content).text = content
        // Both buttons go through the same setup, so the listener rules are the same for cancel
        // and confirm.
        setup(findViewById(R.id.tv_cancel), cancelText, cancelTextColor, cancelListener)
        setup(findViewById(R.id.tv_confirm), confirmText, confirmTextColor, confirmListener)
    }

    private fun setup(view: TextView, text: Int, color: Int, listener: ((View) -> Unit)?) {
        view.setText(text)
        view.setTextColor(ContextCompat.getColor(context, color))
        // The listener in place when onCreate runs is the one used. A set listener replaces the
        // default close, so it must call dismiss itself if the dialog should close.
        view.setOnClickListener { if (listener != null) listener(it) else dismiss() }
    }

    /**
     * Only a String is accepted here, though the field holds any CharSequence.
     */
    fun setContent(content: String) {
        this.content = content
    }

    fun setCancelText(resId: Int) {
        cancelText = resId
    }

    fun setConfirmText(resId: Int) {
        confirmText = resId
    }

    fun setCancelTextColor(colorRes: Int) {
        cancelTextColor = colorRes
    }

    fun setConfirmTextColor(colorRes: Int) {
        confirmTextColor = colorRes
    }

    fun setCancelClickListener(listener: (View) -> Unit) {
        cancelListener = listener
    }

    fun setConfirmClickListener(listener: (View) -> Unit) {
        confirmListener = listener
    }

    fun setOnCancelClickListener(listener: (View) -> Unit) = setCancelClickListener(listener)

    fun setOnConfirmClickListener(listener: (View) -> Unit) = setConfirmClickListener(listener)

    fun showDialog() = show()
}
