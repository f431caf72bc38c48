/*
 * Shows a spinner dialog that cannot be cancelled by back press or outside touch, so code must
 * dismiss it. The message is kept in a field so it can be set before or after the layout exists.
 */
package com.lorsato.common.widget

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorsato.common.R

/**
 * Modal "please wait" dialog with a spinner and a message.
 */
class LoadingDialog(activity: FragmentActivity) : Dialog(activity, R.style.CommonLoadingDialog) {
    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_loading_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_loading_message).text = message
    }

    fun setMessage(msg: String) {
        message = msg
        // Before onCreate has set the layout, the view is not found, so this update is skipped and
        // onCreate applies the stored message instead.
        findViewById<TextView?>(R.id.tv_loading_message)?.text = msg
    }
}
