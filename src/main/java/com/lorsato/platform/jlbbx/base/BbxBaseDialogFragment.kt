package com.lorsato.platform.jlbbx.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorsato.common.base.CBaseDialogFragment

/**
 * Base dialog fragment of the material module's dialogs: its module view models' toasts and loading
 * state reach the dialog.
 */
abstract class BbxBaseDialogFragment : CBaseDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory = super.defaultViewModelProviderFactory
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                factory.create(modelClass, extras).also { model ->
                    (model as? BbxBaseViewModel)?.observeOn(this@BbxBaseDialogFragment, ::showToast) { if (it) showLoading() else hideLoading() }
                }
        }
    }
}
