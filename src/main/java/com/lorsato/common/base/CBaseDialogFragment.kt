/*
 * Base dialog fragment that swallows failures from show, saves no instance state, and turns view
 * model toast and loading signals into ToastUtil toasts and a lazily built LoadingDialog. Models
 * from defaultViewModelProviderFactory reach observeVm, and getViewModel also hooks
 * BbxBaseViewModel through observeOn. Both paths end in showToast, showLoading and hideLoading.
 */
package com.lorsato.common.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lorsato.autotrack.AutoTrackPage
import com.lorsato.common.R
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.jlbase.base.BaseViewModel
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.utils.view.ToastUtil

open class CBaseDialogFragment : DialogFragment(), AutoTrackPage {
    /**
     * 是否为 过滤性的 pv
     */
    override val isFilterPage: Boolean
        get() = false

    /**
     * Built on the first show or hide call; requireActivity throws if the fragment is detached at
     * that moment.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    var dismissListener:DismissListener? = null

    // 不调用 super，不保存实例状态
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Any exception from the base show is swallowed, so the dialog just does not appear and the
     * caller gets no signal.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the base result, or -1 when the base show throws.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (ignored: java.lang.Exception) {
            -1
        }
    }

    /**
     * Every read wraps the default factory with a callback that hands any BaseViewModel to
     * observeVm, with this fragment as owner.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory = super.defaultViewModelProviderFactory
        return ViewModelFactoryWrapper(factory) { if (it is BaseViewModel) observeVm(this, it) }
    }

    /**
     * 为 Fragment 提供一个 ViewModel
     */
    fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, defaultViewModelProviderFactory).get(modelClass).also { model ->
            // A view model kept across recreation joins the new dialog too.
            (model as? BbxBaseViewModel)?.observeOn(this, ::showToast) { if (it) showLoading() else hideLoading() }
        }

    /**
     * 仅观察自己的 ViewModel
     */
    internal fun observeVm(owner: LifecycleOwner, model: BaseViewModel) {
        (model as? CBaseViewModel)?.run {
            // isObserved is set first and never reset here, so a model observes only the first
            // owner it reaches. A later owner gets no toast or loading updates from this path.
            if (!isObserved) {
                isObserved = true

                toastMessage.observe(owner) {
                    this@CBaseDialogFragment.showToast(it)
                }

                loadingState.observe(owner) {
                    // Null values are ignored rather than treated as hide.
                    it ?: return@observe
                    if (it) this@CBaseDialogFragment.showLoading() else this@CBaseDialogFragment.hideLoading()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs only after the base dismissal handling.
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    /**
     * 隐藏等待提示框
     */
    protected fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * 显示等待中的提示框
     */
    protected fun showLoading(msgId: Int = R.string.common_loading) {
        // Needs an attached fragment to resolve the id; with no argument it shows the
        // R.string.common_loading text.
        showLoading(resources.getString(msgId))
    }

    protected fun showLoading(msg: String) {
        loadingDialog.apply {
            setMessage(msg)
            show()
        }
    }

    protected fun showToast(messageId: Int) {
        // A detached fragment has no context, so the toast is dropped instead of failing.
        context?.apply {
            ToastUtil.show(this, messageId)
        }
    }

    fun showToast(message: String?) {
        // Null and empty messages show nothing, so a model may post them without a blank toast
        // appearing.
        if (message.isNullOrEmpty()) return

        context?.apply {
            ToastUtil.show(this, message)
        }
    }

    companion object {
        /**
         * Removes the fragment found under tag with a plain commit. Nothing happens when no
         * fragment has that tag, and any exception is printed and swallowed.
         */
        fun dismissFragmentByTag(activity: FragmentActivity, tag: String) {
            try {
                activity.supportFragmentManager.findFragmentByTag(tag)?.let {
                    activity.supportFragmentManager.beginTransaction().remove(it).commit();
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    fun interface DismissListener {
        fun onDismiss()
    }
}
