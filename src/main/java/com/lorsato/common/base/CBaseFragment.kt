package com.lorsato.common.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorsato.common.R
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.utils.view.ToastUtil

/**
 * Base fragment of the screens: toasts, a loading dialog, and view models whose toasts and
 * loading state it shows.
 */
open class CBaseFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * The view models the fragment creates (getViewModel, `by viewModels`) show their toasts and
     * loading state here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryWrapper(super.defaultViewModelProviderFactory) {
            observeMessages(this, it, ::showToast) { shown -> if (shown) showLoading() else hideLoading() }
        }

    /**
     * The fragment's own view model.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this).get(modelClass)

    /**
     * A view model shared with the other fragments of the activity; its toasts and loading state
     * show on the activity.
     */
    fun <T : ViewModel> getViewModelOfActivity(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)

    /**
     * Reloads the page's data; pages that can refresh override it.
     */
    open fun refreshData() {
    }

    fun showLoading() {
        val activity = activity ?: return
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        dialog.setMessage(getString(R.string.common_loading))
        dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showToast(messageId: Int) {
        context?.let { ToastUtil.show(it, messageId) }
    }

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        context?.let { ToastUtil.show(it, message) }
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
