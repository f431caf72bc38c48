/*
 * Builds the push-notification settings screen, whose binding gets the PushSettingViewModel and
 * one listener object; a row adapter hands that same listener and each item to every row. The
 * listener sends switch changes on non-app-push rows to the view model and opens system settings
 * through PushPermissionHelper when the app-push row is clicked. It also jumps to FocusData routes
 * and shows a prompt popup, which is built on first use and reused until onDestroyView clears it.
 * Every onResume calls vm.refresh(), including the return from those system settings.
 */
package com.lorsato.usercenter.setting.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.PushPermissionHelper
import com.lorsato.common.utils.dp
import com.lorsato.usercenter.bean.FocusData
import com.lorsato.usercenter.setting.bean.PushSettingItemVhModel
import com.lorsato.usercenter.setting.viewmodel.PushSettingViewModel
import com.lorsato.utils.device.DeviceUtil
import databinding.PushSettingPromptBinding
import databinding.UsercenterPushSettingFragmentBinding
import router.IntentParams
import bindingvars.BindingIds as BR
import listadapter.BaseItemAdapter
import listadapter.ListItem as BindingItem
import listener.SettingListener

class PushSettingFragment : CBaseFragment() {

    private lateinit var binding: UsercenterPushSettingFragmentBinding

    private val vm by viewModels<PushSettingViewModel>()

    /**
     * Null until the first showPopup and again after onDestroyView, so each new view builds its
     * own popup.
     */
    private var popupWindow: PopupWindow? = null

    private val listener = object : PushSettingListener {
        override fun onBack() {
            requireActivity().onBackPressed()
        }

        override fun showPopup(v: View) {
            // Copied to a local because a mutable property can't be smart cast to non-null after
            // it is assigned.
            var popupWindow = this@PushSettingFragment.popupWindow
            if (popupWindow == null) {
                val inflater = LayoutInflater.from(v.context)
                val popupBinding = PushSettingPromptBinding.inflate(inflater, null, false)

                popupBinding.ivArrow.run {
                    val lp = layoutParams as? ViewGroup.MarginLayoutParams
                    // Puts the arrow over the anchor's centre, 12dp in from the popup's left edge.
                    // Example at 1dp = 1px, with the anchor at left 100 and width 45: 12 + 100 +
                    // (45 - 9) / 2 = 130. It is computed once, so a reused popup keeps the arrow
                    // position of the first anchor.
                    lp?.leftMargin = 12f.dp + v.left + (v.width - 9f.dp) / 2
                    layoutParams = lp
                }
                // The prompt layout binds this same object, so its handlers reach this fragment's
                // popup field.
                popupBinding.listener = this
                // Spans the full screen width, not the anchor's width, which is why the arrow
                // offset uses v.left.
                popupWindow = PopupWindow(popupBinding.root, DeviceUtil.getScreenWidth(v.context), ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.isOutsideTouchable = true

                this@PushSettingFragment.popupWindow = popupWindow
            }

            popupWindow?.let {
                // Avoids calling show on a window that is already visible.
                if (!it.isShowing) {
                    PopupWindowCompat.showAsDropDown(it, v, 0, 0, Gravity.NO_GRAVITY)
                }
            }
        }

        override fun dismissPopup() {
            popupWindow?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }

        override fun onCheckedChanged(item: PushSettingItemVhModel, isChecked: Boolean) {
            // The app-push row's switch is ignored here; clicks on that row go to onAppPushClick
            // instead.
            if (!item.appPush) {
                vm.updateAppPush(item, isChecked)
            }
        }

        override fun onAppPushClick(item: PushSettingItemVhModel) {
            if (item.appPush) {
                PushPermissionHelper.openSettings(this@PushSettingFragment)
            }
        }

        override fun navigateToRoute(focusData: FocusData) {
            IntentParams.jump(
                viewLifecycleOwner,
                focusData.route,
                PushSettingFragment::class.java.name,
                context
            )
        }
    }

    companion object {
        /**
         * The bundle is empty, but setting it keeps arguments non-null.
         */
        fun newInstance(): PushSettingFragment {
            val args = Bundle()

            val fragment = PushSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One object serves the screen binding, the popup binding and every row.
     */
    interface PushSettingListener: SettingListener, PushSettingItemVhModel.PushSettingItemVhModelListener {
        fun showPopup(v: View)
        fun dismissPopup()

        fun navigateToRoute(focusData: FocusData)
    }

    /**
     * Rows see the listener only through the item-listener type.
     */
    private class PushSettingAdapter(private val listener: PushSettingItemVhModel.PushSettingItemVhModelListener): BaseItemAdapter() {

        override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
            // Both ids must match variables declared in each row layout.
            binding.setVariable(BR.listener, listener)
            binding.setVariable(BR.item, item)
        }

        override fun onUnbind(binding: ViewDataBinding) {
            // no ops
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UsercenterPushSettingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The popup is anchored to a view in this binding, so it is dismissed and dropped before
        // that view goes away.
        popupWindow?.dismiss()
        popupWindow = null
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        vm.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the binding observe lifecycle-aware data from vm only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.listener = listener
        binding.recyclerView.adapter = PushSettingAdapter(listener)
    }
}
