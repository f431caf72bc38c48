package com.lorsato.common.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorsato.common.R
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.utils.view.ToastUtil

/**
 * Base activity of the screens: putting fragments into a container, toasts, a loading dialog, and
 * view models whose toasts and loading state it shows.
 */
open class CBaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * The view models the activity creates (`by viewModels`, and those its fragments share through
     * it) show their toasts and loading state here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryWrapper(super.defaultViewModelProviderFactory) {
            observeMessages(this, it, ::showToast) { shown -> if (shown) showLoading() else hideLoading() }
        }

    /**
     * Shows [fragment] in the container. With [hideCurrent] the fragment shown there now is only
     * hidden and the change goes on the back stack; otherwise it is replaced.
     */
    fun replaceFragment(containerId: Int, fragment: Fragment, hideCurrent: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        val current = supportFragmentManager.findFragmentById(containerId)
        if (hideCurrent && current != null) {
            transaction.hide(current).add(containerId, fragment).addToBackStack(null)
        } else {
            transaction.replace(containerId, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    fun addFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction().add(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun showToast(messageId: Int) {
        ToastUtil.show(this, messageId)
    }

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        ToastUtil.show(this, message)
    }

    fun showLoading() {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setMessage(getString(R.string.common_loading))
        dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
