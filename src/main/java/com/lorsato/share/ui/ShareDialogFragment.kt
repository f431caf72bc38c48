/*
 * Shows a full-screen share dialog whose background is a blurred capture of the host activity.
 * Poster and card parameter lists travel through the fragment arguments; once the view exists,
 * they are handed to ShareViewModel, which is then asked for a poster. The layout binding receives
 * the view model and a listener. The listener routes user clicks either to saving the poster or to
 * fetching a share card and sharing it as a mini program, after which the dialog closes.
 */
package com.lorsato.share.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import databinding.ShareDialogBinding
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.utils.BlurUtils
import com.lorsato.share.R
import com.lorsato.share.viewmodel.ShareViewModel
import env.config.EnvConfig
import miniapp.MiniAppLauncher
import java.io.File

class ShareDialogFragment : CBaseDialogFragment() {
    companion object {
        private const val POSTER_PARAMS_LIST = "poster_params_list"
        private const val CARD_PARAMS_LIST = "card_params_list"

        /**
         * Both lists are stored as Serializable values so that init can read them back with the
         * same keys.
         */
        fun newInstance(posterList: ArrayList<HashMap<String, Any>>, cardList: ArrayList<HashMap<String, Any>>) =
            ShareDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(POSTER_PARAMS_LIST, posterList)
                    putSerializable(CARD_PARAMS_LIST, cardList)
                }
            }
    }

    private lateinit var binding: ShareDialogBinding

    private val vm by lazy { getViewModel(ShareViewModel::class.java) }

    /**
     * The lazy block runs at most once per instance, so the binding setup and the poster request
     * are not repeated if onActivityCreated runs again.
     */
    private val initOnce by lazy {
        binding.lifecycleOwner = this
        binding.vm = vm
        binding.listener = listener
        init()
    }

    private val listener = object : ShareListener {
        override fun onWechatFriendClick() {
            // The view model calls shareMiniProgram with the fetched card's path, title, image
            // file and alias.
            vm.getShareCard(::shareMiniProgram)
        }

        override fun onActionClick() {
            vm.savePoster()
        }

        override fun onDismiss() {
            dismissAllowingStateLoss()
        }
    }

    private fun init() {
        val res = arguments ?: return

        val poster = res.getSerializable(POSTER_PARAMS_LIST) as? ArrayList<HashMap<String, Any>>
        val card = res.getSerializable(CARD_PARAMS_LIST) as? ArrayList<HashMap<String, Any>>
        // If either list is missing or has the wrong type, no params are set and no poster is
        // requested.
        if (poster == null || card == null) return

        vm.setShareParams(poster, card)
        vm.requestSharePoster()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading the value triggers the lazy setup, which relies on binding having been set in
        // onCreateView.
        initOnce
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShareDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The work is posted so that the dialog window and the activity's decor view exist and
        // have been laid out when it runs.
        binding.root.post {
            dialog?.window?.apply {
                setBackgroundDrawable(BitmapDrawable(resources, getBlurBgBitmap()))
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * 截图并添加模糊
     */
    private fun getBlurBgBitmap(): Bitmap? {
        val activity = activity ?: return null
        activity.window.decorView.apply {
            // The bitmap matches the decor view's current size, so it covers the whole activity
            // window drawn beneath the dialog.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            draw(Canvas(bmp))
            return BlurUtils.blur(activity, bmp)
        }
    }

    private fun shareMiniProgram(
        path: String, //分享到的小程序页面路径
        title: String, //分享标题
        image: File, //分享图片
        alias: String, //原始公众号名字
    ) {
        MiniAppLauncher.getInstance().shareMiniProgram(
            "",
            path,
            title,
            alias,
            alias,
            image,
            LorsatoApp.getApp(), EnvConfig.getMiniProgramType().toInt(), null, null
        )
        // The dialog is closed right after the share call, without waiting for any result.
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().let {
            it.add(this, tag)
            // Unlike commit, this does not throw if it runs after the activity has saved its
            // state.
            it.commitAllowingStateLoss()
        }
    }

    interface ShareListener {
        fun onDismiss()
        fun onActionClick()
        fun onWechatFriendClick()
    }
}
