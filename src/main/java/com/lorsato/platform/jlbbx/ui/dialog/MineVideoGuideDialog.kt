/*
 * Shows a bottom-sheet style guide dialog telling the user that video material is being generated,
 * with an inline tappable link to the video library. The caller uses the companion show, which
 * stores a dismiss callback before showing; onCreateDialog sizes and places the window, and
 * onViewCreated wires the data-binding listener and builds the styled link text. Both the in-text
 * link and the bound listener close the dialog and then open the video library through
 * ToUrgeListRouter. Every dismissal path runs the stored callback through onDismiss.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.databinding.generated.BbxDialogMineVideoGuideBinding as MineVideoGuideBinding
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseDialogFragment
import com.lorsato.platform.jlbbx.util.ToUrgeListRouter

/**
 * 视频素材引导浮窗
 */
class MineVideoGuideDialog : BbxBaseDialogFragment() {

    companion object {
        /**
         * The callback is kept only as an in-memory field, not in arguments, so it is set before
         * show and runs on each dismissal of this instance.
         */
        fun show(fragmentManager: FragmentManager, dismissCallback: () -> Unit) {
            val dialog = MineVideoGuideDialog()
            dialog.dismissCallback = dismissCallback
            dialog.show(fragmentManager, "")
        }
    }

    private var dismissCallback: (() -> Unit)? = null

    /**
     * Inflated lazily from the fragment's layoutInflater on first access in onCreateView; the same
     * binding is reused afterwards and unbound in onDestroy.
     */
    private val binding: MineVideoGuideBinding by lazy { MineVideoGuideBinding.inflate(layoutInflater) }
    private val listener by lazy { MineVideoGuideListener(this) }

    /**
     * Full-width, wrap-height window pinned to the bottom with a 0.4 dim and a transparent
     * background (ColorDrawable(0)); tapping outside cancels.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            window?.run {
                // Clearing decor padding lets the MATCH_PARENT width reach the screen edges.
                decorView.setPadding(0, 0, 0, 0)
                val attributes = attributes
                setDimAmount(0.4f)
                setBackgroundDrawable(ColorDrawable(0))
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.bbx_dialogBottomAnim)
                // Reassigning attributes pushes the width and height changes back to the window.
                this.attributes = attributes
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Invoked before super, so the caller is notified whatever triggered the dismissal,
        // including both link paths.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Binds the button handlers declared in the layout to MineVideoGuideListener.
            setListener(this@MineVideoGuideDialog.listener)

            val spannableString = SpannableString("正在为你生成视频素材，生成需要一定时间，可前往 我的视频库 查看下载已完成的视频")
            // Offsets 24 to 29 (end exclusive) cover exactly the five-character video-library
            // phrase between the two spaces; any edit to the literal must move both spans.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF07C160")),
                24, 29,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Dismisses first so the dialog is gone before the library screen opens; the
                    // state-loss variant avoids failing if state is already saved.
                    dismissAllowingStateLoss()
                    ToUrgeListRouter.openVideoLibrary(requireContext())
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the link colored by the foreground span but without the default
                    // underline.
                    ds.isUnderlineText = false
                }
            }, 24, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvGuide.text = spannableString
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            tvGuide.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
