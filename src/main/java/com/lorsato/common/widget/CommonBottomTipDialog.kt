/*
 * Title, content and button text are set before showing and bound into the inflated layout in
 * onCreateView. onStart pins the window to the bottom at full width. The texts live in plain
 * fields, not in arguments, so a fragment recreated by the system shows them as null.
 */
package com.lorsato.common.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorsato.common.R
import databinding.DialogBottomTipBinding

/**
 * A tip shown from the bottom of the screen: a title, the tip text and a button that closes it.
 */
class CommonBottomTipDialog : DialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null

    /**
     * Call the setters before the view is created; later calls change nothing on screen.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun setConfirm(confirm: String?) {
        this.confirm = confirm
    }

    fun show(manager: FragmentManager) {
        // Every instance is shown under this same tag.
        show(manager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why it is done in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBottomTipBinding.inflate(inflater, container, false).apply {
            // Inside apply the binding is the receiver, so this calls the binding's title setter,
            // not the fragment's own setTitle.
            setTitle(title)
            setStr(content)
            setBtnContent(confirm)
            // The button only dismisses; the caller gets no callback for it.
            setClickListener { dismiss() }
        }.root

    override fun onStart() {
        super.onStart()
        // The window's gravity and size are set here, after the dialog and its window exist.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private companion object {
        const val TAG = "CommonBottomTipDialog"
    }
}
