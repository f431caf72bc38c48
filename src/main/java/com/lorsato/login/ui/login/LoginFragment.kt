/*
 * Builds the login screen: a background image that pans slowly in a loop, a line of three
 * clickable protocol links, and phone and WeChat login actions wired into the layout through data
 * binding. Both login actions first check that the view model reports the protocol as agreed. A
 * WeChat auth code is passed to the view model's wxLogin, and its success or failure callback
 * sends the user on through the host activity. The host is reached by safe casts to LoginHost or
 * LoginResultHost, so an activity implementing neither receives no callback.
 */
package com.lorsato.login.ui.login

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.WhiteOffAccountHelper
import com.lorsato.login.R
import com.lorsato.login.bean.LoginBean
import com.lorsato.login.track.TrackWechatLoginSuccessful
import com.lorsato.login.viewmodel.LoginViewModel
import com.lorsato.utils.device.DeviceUtil
import com.lorsato.utils.device.StatusBarUtil
import databinding.LoginFragmentBinding
import java.io.IOException
import kotlinx.coroutines.launch
import share.ShareManager
import wechat.WechatAuthListener

class LoginFragment : CBaseFragment() {

    private lateinit var binding: LoginFragmentBinding

    /**
     * Lazy, so the activity-level view model is first looked up when a listener or onViewCreated
     * touches it.
     */
    private val vm by lazy {
        getViewModelOfActivity(LoginViewModel::class.java)
    }

    private val wxLoginListener = object : WechatAuthListener {
        override fun onFailed(errorCode: Int) {
            showToast(getString(R.string.login_wechat_auth_failed))
        }

        override fun onSucceed(code: String?) {
            // A null or empty auth code gets the same toast as onFailed, and wxLogin is not
            // called.
            if (code.isNullOrEmpty()) {
                showToast(getString(R.string.login_wechat_auth_failed))
                return
            }

            // In the failure callback, 20003 sets isCompanyNotExist, and 20004, 20006 or 20008 set
            // needUpgrade. For example, 20006 gives needUpgrade true and isCompanyNotExist false;
            // the raw code and bean are passed along too.
            vm.wxLogin(code, {
                // A blocked account, or a fragment with no activity, stops here with no tracking
                // event and no navigation.
                if (notAllowedLogin(it)) {
                    return@wxLogin
                }

                AutoTrack.getInstance().onHookTrack(TrackWechatLoginSuccessful())

                // A missing DTO, a null mobile or an empty mobile all count as no phone. The login
                // data is then stored and the host opens phone binding instead of finishing the
                // login.
                val hasPhone = it.loginInfoDTO?.mobile?.isNotEmpty() ?: false
                if (hasPhone) {
                    (activity as? LoginResultHost)?.onLoginSuccess(it)
                } else {
                    (activity as? LoginResultHost)?.onUpdateLoginData(it)
                    (activity as? LoginHost)?.goPhoneBind()
                }
            }, { errCode, bean ->
                (activity as? LoginHost)?.goLoginFailedHelp(
                    code,
                    isCompanyNotExist = errCode == 20003,
                    needUpgrade = errCode == 20004 || errCode == 20006 || errCode == 20008,
                    isWechatLogin = true,
                    errorCode = errCode,
                    loginBean = bean
                )
            })

        }
    }

    private val listener = object : LoginActionListener {
        override fun onPhoneLogin() {
            // Both actions stop with the same toast until the protocol is agreed.
            if (!vm.isProtocolAgreed()) {
                showToast(R.string.login_permission_tip2)
                return
            }
            (activity as? LoginHost)?.goPhoneLogin()
        }

        override fun onWechatLogin() {
            if (!vm.isProtocolAgreed()) {
                showToast(R.string.login_permission_tip2)
                return
            }
            // The auth outcome comes back through wxLoginListener.
            ShareManager.getInstance().authWechat(wxLoginListener)
        }

        override fun onAgreeProtocol() {
            vm.agreeProtocol()
        }

    }

    interface LoginActionListener {
        fun onPhoneLogin()
        fun onWechatLogin()
        fun onAgreeProtocol()
    }

    /**
     * Returns true when the fragment has no activity or the helper lists the account id. A missing
     * cuserId is looked up as "".
     */
    fun notAllowedLogin(it: LoginBean): Boolean {
        val activity = activity ?: return true
        if (WhiteOffAccountHelper.getInstance(activity)
                .containsAccount(it.loginInfoDTO?.cuserId?.toString() ?: "")
        ) {
            // viewLifecycleOwner throws if the view has been destroyed, so this path expects the
            // view to still be alive.
            viewLifecycleOwner.lifecycleScope.launch {
                showToast("当前账号已注销，无法登录")
            }
            return true
        }
        return false
    }

    companion object {
        fun createFragment(): LoginFragment = LoginFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding lives from here until onDestroyView unbinds it.
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProtocolText()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVm(vm)
        binding.setListener(listener)
        // A failure while loading the background is only printed, so the rest of the screen still
        // works.
        try {
            initLoginBg()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun initLoginBg() {
        val context: Context = requireContext()
        val opt = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth and
        // outHeight.
        opt.inJustDecodeBounds = true

        context.assets.openFd("login_bg.jpg").createInputStream().use { stream ->
            BitmapFactory.decodeStream(stream, null, opt)
        }

        val bitmapWidth = opt.outWidth
        val bitmapHeight = opt.outHeight

        // Fits the image width to the screen, e.g. a 1440-px-wide image on a 1080-px screen gives
        // 0.75. The view starts centred horizontally at the image's top edge.
        val scale = DeviceUtil.getScreenWidth(context) * 1.0f / bitmapWidth
        binding.ivLoginBg.minScale = scale
        binding.ivLoginBg.setMinimumScaleType(3)
        binding.ivLoginBg.setImage(
            ImageSource.asset("login_bg.jpg"),
            ImageViewState(scale, PointF(bitmapWidth.toFloat() / 2, 0f), 0)
        )
        // The pan can start only once the view reports it is ready.
        binding.ivLoginBg.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                startAnimateCenter(scale, bitmapWidth, bitmapHeight)
            }
        })
    }

    /**
     * Moves the centre from the top edge to the bottom edge over 15 s with ease-in-out, and the
     * animation cannot be interrupted. If animateCenter returns null, the safe calls mean nothing
     * starts.
     */
    private fun startAnimateCenter(scale: Float, bitmapWidth: Int, bitmapHeight: Int) {
        binding.ivLoginBg.animateCenter(PointF(bitmapWidth.toFloat() / 2, bitmapHeight.toFloat()))
            ?.withDuration(15_000)
            ?.withInterruptible(false)
            ?.withEasing(SubsamplingScaleImageView.EASE_IN_OUT_QUAD)
            ?.withOnAnimationEventListener(object : SubsamplingScaleImageView.DefaultOnAnimationEventListener() {
                override fun onComplete() {
                    // Jumps back to the top, then posts the next run so it begins after this
                    // callback returns, repeating the pan indefinitely.
                    binding.ivLoginBg.setScaleAndCenter(scale, PointF(bitmapWidth.toFloat() / 2, 0f))
                    binding.ivLoginBg.post {
                        startAnimateCenter(scale, bitmapWidth, bitmapHeight)
                    }
                }
            })?.start()
    }

    private fun initProtocolText() {
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight means tapping a link shows no coloured press background.
        binding.tvProtocol.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        val linkColor = ContextCompat.getColor(requireContext(), R.color.color_ff4d18)
        binding.tvProtocol.text = SpannedString(SpannableStringBuilder().apply {
            // The links appear as protocol, protocol2 and protocol3, separated by "、", and pass
            // flags 2, 1 and 3 to goProtocol.
            addProtocolLink(this, this@LoginFragment, linkColor, getString(R.string.login_service_protocol), 2)
            append("、")
            addProtocolLink(this, this@LoginFragment, linkColor,  getString(R.string.login_service_protocol2), 1)
            append("、")
            addProtocolLink(this, this@LoginFragment, linkColor, getString(R.string.login_service_protocol3), 3)
        })
    }

    private fun addProtocolLink(
        builder: SpannableStringBuilder,
        fragment: LoginFragment,
        linkColor: Int,
        linkText: String,
        flag: Int
    ) {
        // The host activity is looked up at click time, not when the text is built.
        protocol(builder, linkText, linkColor) {
            (fragment.activity as? LoginHost)?.goProtocol(flag)
        }
    }

    private fun protocol(builder: SpannableStringBuilder, name: String, color: Int, action: () -> Unit) {
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            // Only the colour is set and super is not called, so the default link underline is not
            // drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }
        // The span covers exactly the text just appended.
        val start = builder.length
        builder.append(name)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
