/*
 * Runs the app's splash screen: it asks for privacy consent, may show a start screen with a
 * countdown, checks for an upgrade and then moves to the guide or the main page. onCreate either
 * shows the consent dialog or calls vm.init at once. Each value from vm.guideFlag goes to
 * onPrivacyProtocolAgreeRunAfter, which asks for the start style and reacts to it. The countdown,
 * the upgrade callback, the upgrade timeout and the skip and ad buttons can each call jump(). The
 * handler, isForceUpgrade and countdownjob hold the state these paths share.
 */
package com.lorsato.login.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import binding.SplashBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.helper.AppVersionChecker
import com.lorsato.common.helper.RouterPageHelper
import com.lorsato.common.helper.ServerTimeSync
import com.lorsato.common.utils.PrivacyGate
import com.lorsato.login.R
import com.lorsato.login.track.TrackSplashAdvertisingClick
import com.lorsato.login.track.TrackSplashAdvertisingExposure
import com.lorsato.login.viewmodel.SplashViewModel
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.webview.resource.WebResManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import router.IntentParams
import service.ServiceManager

class SplashActivity : CBaseActivity() {
    private val vm: SplashViewModel by viewModels()
    /**
     * Main-thread handler that holds only the upgrade-check timeout; its callbacks are cleared
     * when the check answers and in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    interface SplashListener {
        fun onSkip(startStyle: SplashViewModel.StartStyleModel)
        fun onAdClick(startStyle: SplashViewModel.StartStyleModel)
    }

    private val splashListener = object : SplashListener {
        override fun onSkip(startStyle: SplashViewModel.StartStyleModel) {
            jump()
        }

        override fun onAdClick(startStyle: SplashViewModel.StartStyleModel) {
            // With an empty route a click does nothing. Otherwise the splash jumps on and the link
            // is opened from this activity.
            if (startStyle.route.isNotEmpty()) {
                jump()
                AutoTrack.getInstance().trackClick(TrackSplashAdvertisingClick(startStyle.url, startStyle.route))
                IntentParams.openLink(startStyle.route, context = this@SplashActivity)
            }
        }
    }

    /**
     * Set by the upgrade callback and read at the end of the countdown, so a force upgrade keeps
     * the splash open under the upgrade dialog.
     */
    var isForceUpgrade = false
    private fun checkNewVersion(needJump : Boolean = true) {
        UpgradeManager.getInstance().startCheckManual {
            // The check has answered, so the pending timeout posted by jumpWhenUpgradeTakeLong is
            // dropped.
            handler.removeCallbacksAndMessages(null)
            // Reset on every answer, so only the latest result decides whether the countdown may
            // jump.
            isForceUpgrade = false
            it?.also { versionInfo ->
                if (versionInfo.isForceUpgrade) {
                    isForceUpgrade = true
                    //强升逻辑
                    UpgradeManager.getInstance().showForceUpgradeVersionDialog(versionInfo, null, false, true)
                } else {
                    //弱升逻辑
                    UpgradeManager.getInstance().doUpgradeWithWifiEnvironment(versionInfo)
                    // needJump is false while a start-screen countdown runs, because the
                    // countdown's end does the jump.
                    if (needJump) {
                        jump()
                    }
                }
            } ?: run {
                if (needJump) {
                    jump()
                }
            }
        }
        // Posted after the check starts. If the check has not answered in time, the check is
        // stopped and, with needJump, the app moves on anyway.
        jumpWhenUpgradeTakeLong(needJump)
    }

    /**
     * 不是 task root 且启动的 intent 是 LAUNCHER 分类的
     * android.intent.action.MAIN 时就直接关闭
     */
    private fun finishIfIsNotTaskRoot() {
        if (!isTaskRoot) {
            intent?.also {
                val action = it.action
                if (it.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }
    }

    companion object {
        private const val LOGIN_SP_KEY_SHOW_GUIDE = "login_show_guide"
        /**
         * Default upgrade-check timeout in milliseconds, used when the start style gives no
         * positive time.
         */
        private const val UPGRADE_CHECK_LONGEST_TIME = 3 * 1000L
    }

    fun jump() {
        // A changed app version (per this key) leads to the guide, otherwise to main. In both
        // cases the splash finishes only when the target page has arrived.
        if (AppVersionChecker.checkVersionChanged(LOGIN_SP_KEY_SHOW_GUIDE)) {
            IntentParams.goGuide(
                this@SplashActivity,
                "Splash", object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        this@SplashActivity.finish()
                    }
                }
            )
        } else {
            IntentParams.goMain(
                this@SplashActivity,
                false,
                "Splash", object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        this@SplashActivity.finish()
                    }
                }
            )
        }
    }

    private fun jumpWhenUpgradeTakeLong(needJump: Boolean) {
        // The timeout follows the countdown length. A time of 5 gives 5000 ms. A time of 0, a
        // negative time or a missing style gives 3000 ms.
        val time = vm.startStyleData.value?.time?.let {
            if (it > 0) {
                it * 1000L
            } else {
                null
            }
        } ?: UPGRADE_CHECK_LONGEST_TIME
        // On timeout the check is stopped. With needJump false only the check stops and the
        // countdown still decides when to leave.
        handler.postDelayed({
            UpgradeManager.getInstance().stopCheckManual()
            if (needJump) {
                jump()
            }
        }, time)
    }

    /**
     * isInit is true when consent was given earlier and false right after the dialog's agree
     * button.
     */
    private fun onPrivacyProtocolAgree(isInit: Boolean) {
        ServerTimeSync.syncServerTime()
        ServiceManager.getMainService()?.onPrivacyAgree()
        vm.init(isInit)
    }
    /**
     * Countdown coroutine. It is kept so it can be cancelled when a new style arrives or the
     * activity finishes.
     */
    private var countdownjob : Job? = null

    private fun onPrivacyProtocolAgreeRunAfter(hasAgreed: Boolean) {
        if (hasAgreed) {
            vm.requestStartStyle()
            // The layout is inflated only for a valid style. Any other value falls back to a plain
            // upgrade check that jumps.
            vm.startStyleData.observe(this@SplashActivity) {
                if (it != null && it.isValid) {
                    AutoTrack.getInstance().trackExposure(TrackSplashAdvertisingExposure(it.url, it.route), "SplashActivity")
                    val bind = DataBindingUtil.setContentView<SplashBinding>(this@SplashActivity, R.layout.login_splash_activity)
                    bind.listener = splashListener
                    bind.viewModel = vm
                    // Cancels a countdown that is still running, so a repeated value never drives
                    // two countdowns on the same label.
                    countdownjob?.apply {
                        if(isActive){
                            cancel()
                        }
                    }
                    countdownjob =  lifecycleScope.launch {
                        // With time 3 the label shows "3 跳过", "2 跳过" and "1 跳过" one second apart,
                        // then the splash jumps after about 3 s. With time 0 or less the loop is
                        // skipped and the jump comes at once.
                        for(i in  it.time downTo 1){
                            bind.tvSkip.text = "$i 跳过"
                            delay(1000)
                        }
                        if(isForceUpgrade.not()) {
                            jump()
                        }
                    }
                    // The countdown owns navigation here, so the check runs without jumping.
                    checkNewVersion(false)

                } else {
                    checkNewVersion()
                }
            }
        } else {
            checkNewVersion()
        }
    }

    /**
     * The dialog is needed whenever PrivacyGate has no stored agreement.
     */
    private fun shouldShowTip(): Boolean {
        return !PrivacyGate.isAgreed(this)
    }

    private fun showTipDialog() {
        val dialog = TipDialogFragment.newInstance()
        val listener: TipDialogFragment.EventListener = object : TipDialogFragment.EventListener {
            // Leaving from the dialog closes the splash without storing consent.
            override fun onExit() {
                this@SplashActivity.finish()
            }

            override fun onServiceProtocolClick() {
                // 2：服务协议
                RouterPageHelper.getPageUrl(2, this@SplashActivity) { url ->
                    IntentParams.openLink(url, context = this@SplashActivity)
                }
            }

            override fun onPrivacyProtocolClick() {
                // 1：隐私政策
                RouterPageHelper.getPageUrl(1, this@SplashActivity) { url ->
                    IntentParams.openLink(url, context = this@SplashActivity)
                }
            }

            override fun onAgree() {
                // Consent is stored first. SDK and web-resource setup then run before the normal
                // post-consent start.
                PrivacyGate.setAgreed(this@SplashActivity)
                dialog.dismiss()
                LorsatoApp.getApp().initSDKAfterAgree()
                WebResManager.getInstance().init()
                onPrivacyProtocolAgree(false)
            }
        }
        dialog.setEventListener(listener)
        dialog.show(supportFragmentManager, "tip")
    }

    override fun finish() {
        super.finish()
        // Stopping the countdown here keeps it from calling jump after the splash has already been
        // left.
        countdownjob?.apply {
            if(isActive){
                cancel()
            }
        }
        countdownjob = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishIfIsNotTaskRoot()
        // finishIfIsNotTaskRoot may have finished a duplicate launcher start, so nothing else is
        // set up.
        if (isFinishing) {
            return
        }
        // 透明状态栏
        StatusBarUtil.setStatusBarTransparent(this)
        if (shouldShowTip()) {
            showTipDialog()
        } else {
            onPrivacyProtocolAgree(true)
        }

        //监听跳转页面
        lifecycleScope.launch {
            // Each route emitted by the view model is opened, and then the splash closes.
            vm.routePage.collectLatest {
                // 跳转到
                IntentParams.openRoute(
                    this@SplashActivity, it,
                    activity = this@SplashActivity
                )
                finish()
            }
        }

        lifecycleScope.launch {
            vm.guideFlag.collectLatest {
                // The emitted flag is passed on as hasAgreed.
                onPrivacyProtocolAgreeRunAfter(it)
            }
        }
    }

    override fun onDestroy() {
        // Drops a pending upgrade timeout so it cannot jump after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
