package com.lorsato.common.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lorsato.utils.view.ToastUtil

/**
 * Base activity of the screens: putting fragments into a container, and toasts.
 */
open class CBaseActivity : AppCompatActivity() {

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
}
