/*
 * Settings screen fragment in which one ClickHandler serves as both the click listener and the
 * back listener for the bound layout. Taps are dispatched by view id to confirmation dialogs, view
 * model calls or IntentParams navigation. Cache clearing, logout and account white-off act only
 * after the user confirms in a dialog. The route list is fed from the view model's routeList
 * LiveData, and route taps go to SettingRouteClickListener. The personalized recommendation switch
 * mirrors a PreferenceUtils boolean in both directions.
 */
package com.lorsato.usercenter.setting.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.helper.RouterPageHelper
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.common.utils.WhiteOffAccountHelper
import com.lorsato.common.widget.CommonDialog
import com.lorsato.usercenter.R
import com.lorsato.usercenter.setting.track.TrackLogoutModel
import com.lorsato.usercenter.setting.viewmodel.SettingViewModel
import databinding.FragmentSettingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.OnBackListener
import router.IntentParams
import service.ServiceManager

class SettingFragment : CBaseFragment() {
    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Inner so it can reach binding, vm and the fragment's dialog methods; the single instance is
     * set as both the layout's click listener and its back listener.
     */
    private inner class ClickHandler : View.OnClickListener, OnBackListener {
        override fun onBack() {
            // Once the fragment is detached, activity is null and back does nothing.
            activity?.onBackPressed()
        }

        override fun onClick(v: View) {
            // A view whose id is not listed matches no branch, so its tap is ignored.
            when (v.id) {
                R.id.tv_log_out -> {
                    logout()
                }
                R.id.rl_white_off -> {
                    showWhiteOffAccountDialog()
                }
                R.id.rv_check_update -> {
                    vm.checkUpdate()
                }
                R.id.rv_clear_cache -> {
                    clearCache()
                }
                R.id.ll_user_protocol -> {
                    //用户协议
                    RouterPageHelper.getPageUrl(2, this@SettingFragment) {
                        IntentParams.openWebPage(it, SettingFragment::class.java.simpleName)
                    }
                }
                R.id.rv_address -> {
                    (activity as? SettingActivity)?.run {
                        IntentParams.openAddressList(this@SettingFragment, SettingFragment::class.java.simpleName)
                    }
                }
                R.id.ll_privacy_protocol -> {
                    //隐私协议
                    RouterPageHelper.getPageUrl(
                        1,
                        this@SettingFragment
                    ) {
                        IntentParams.openWebPage(it, SettingFragment::class.java.simpleName)
                    }

                }
                R.id.rl_identity -> {
                    IntentParams.openIdentity(SettingFragment::class.java.simpleName)
                }
                R.id.rl_about -> {
                    IntentParams.openAbout(SettingFragment::class.java.simpleName)
                }
                R.id.rl_notification -> {
                    startActivity(Intent(requireContext(), PushSettingActivity::class.java))
                }
                R.id.rl_recommend -> {
                    // The switch is flipped first and its new state is then stored, so the
                    // preference follows the visible switch: checked true becomes false, and false
                    // is saved.
                    binding.switchRecommend.isChecked = !binding.switchRecommend.isChecked
                    PreferenceUtils.putBoolean(
                        PreferenceUtils.PreferenceKey.KEY_SHOPPING_PERSONALIZED_RECOMMENDATION,
                        binding.switchRecommend.isChecked
                    )
                }
            }
        }

    }

    private val listener = SettingRouteClickListener()

    /**
     * Inflated lazily on first use, normally in onCreateView, and kept for the fragment's
     * lifetime, so every view creation returns the same root.
     */
    private val binding by lazy {
        FragmentSettingBinding.inflate(layoutInflater)
    }

    private val vm by viewModels<SettingViewModel>()

    private val clickHandler = ClickHandler()

    /**
     * vm.clearCache runs only when the user confirms; cancel just closes the dialog.
     */
    private fun clearCache() {
        CommonDialog(requireContext()).run {
            setContent(getString(R.string.usercenter_setting_clear_cache_tip))
            setConfirmText(R.string.common_confirm)
            setCancelText(R.string.common_cancel)

            // 点击确定时回调
            setConfirmClickListener {
                vm.clearCache()
                dismiss()
            }
            setCancelClickListener {
                dismiss()
            }

            showDialog()
        }
    }


    /**
     * The list is observed with viewLifecycleOwner, so updates stop when the view is destroyed,
     * and each emitted routeList replaces the adapter's data through updateData.
     */
    private fun initRouterRvAp() {
        val routeListAdp = RouteListAdapter(listener)
        binding.rvRoute.adapter = routeListAdp
        vm.routeList.observe(viewLifecycleOwner) {
            routeListAdp.updateData(it)
        }

    }

    private fun logout() {
        CommonDialog(requireContext()).run {
            setContent(getString(R.string.usercenter_setting_logout))
            setConfirmText(R.string.common_confirm)
            setCancelText(R.string.common_cancel)
            // 点击确定时回调
            setConfirmClickListener {
                // The logout event is tracked before realLogout runs, and the dialog closes last.
                AutoTrack.getInstance().track(TrackLogoutModel)
                realLogout()
                dismiss()
            }
            setCancelClickListener {
                dismiss()
            }
            showDialog()
        }
    }

    /**
     * 真正的注销--退出登录
     */
    fun realLogout() {
        // With no user info the logout call is skipped, but the login page still opens.
        ServiceManager.getUserInfo()?.logout()
        IntentParams.openLogin(false, "mine_setting_fragment")
    }

    /**
     * 注销账号确认弹窗
     */
    private fun showWhiteOffAccountDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle("账号注销须知")
            .setMessage("申请注销即表示你自愿放弃账号内所有资产和虚拟权益，注销成功后无法继续使用此账号登录App")
            .setNegativeButton("取消") { di, _ ->
                di.dismiss()
            }
            .setPositiveButton("注销") { di, _ ->
                di.dismiss()
                // The coroutine is tied to the view lifecycle: if the view is destroyed during the
                // 500 ms delay, it is cancelled, so no id is recorded and no logout happens.
                viewLifecycleOwner.lifecycleScope.launch {
                    showLoading()
                    delay(500)
                    // 注销成功后将账号ID添加到本地记录
                    ServiceManager.getUserInfo()?.id?.let {
                        WhiteOffAccountHelper.getInstance(requireContext())
                            .addAccount(it.toString())
                    }
                    hideLoading()
                    showToast("当前账号已注销，无法登录")
                    realLogout()
                }
            }
            .show()
    }

    /**
     * 申请注销
     */
    private fun whiteOffAccount() {
        IntentParams.openWebPage(
            "https://h5.shop.example/activity/wholesale-h5/logout/index.html",
            SettingFragment::class.java.simpleName
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily built binding root, which is inflated with the fragment's own
        // layoutInflater and no parent.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Setting the view lifecycle owner lets LiveData-bound expressions in the layout
            // refresh.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(vm)
            setListener(clickHandler)
            setBackListener(clickHandler)
            // Defaults to checked when no preference has been stored yet.
            binding.switchRecommend.isChecked =
                PreferenceUtils.getBoolean(
                    PreferenceUtils.PreferenceKey.KEY_SHOPPING_PERSONALIZED_RECOMMENDATION,
                    true
                )
        }
        // Called only after the view exists, because the route observer needs viewLifecycleOwner,
        // which is not available before onCreateView returns.
        initRouterRvAp()
    }

}
