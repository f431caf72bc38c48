package com.lorsato.usercenter.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorsato.common.utils.imageUrl
import com.lorsato.usercenter.R
import com.lorsato.utils.image.ImageLoader

/**
 * The mine page's centred dialogs (layout usercenter_mine_dialog): an optional image, a title, a
 * text and a confirm button; subclasses fill them in [bind] from their arguments.
 */
abstract class MineMessageDialog : DialogFragment() {

    protected lateinit var imageView: ImageView
    protected lateinit var titleView: TextView
    protected lateinit var contentView: TextView
    protected lateinit var confirmView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.usercenter_mine_dialog, container, false).apply {
            imageView = findViewById(R.id.iv_image)
            titleView = findViewById(R.id.tv_title)
            contentView = findViewById(R.id.tv_content)
            confirmView = findViewById(R.id.tv_confirm)
            confirmView.setOnClickListener { onConfirm() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(requireArguments())
    }

    protected abstract fun bind(args: Bundle)

    /** The confirm button closes the dialog. */
    protected open fun onConfirm() {
        dismissAllowingStateLoss()
    }

    /** Shows [url] in the image slot; an empty URL keeps it hidden. */
    protected fun showImage(url: String) {
        if (url.isEmpty()) return
        imageView.visibility = View.VISIBLE
        ImageLoader.load(imageView, url.imageUrl())
    }
}
