package com.lorsato.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorsato.jlbase.base.BaseViewModel

/**
 * Factory of a dialog's own view models: it creates them through the dialog's default factory and
 * joins each new one to the dialog, so the view model's toasts and loading state reach it.
 */
class ViewModelFactoryWrapper(
    private val factory: ViewModelProvider.Factory,
    private val owner: CBaseDialogFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = observe(factory.create(modelClass))

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        observe(factory.create(modelClass, extras))

    private fun <T : ViewModel> observe(model: T): T {
        if (model is BaseViewModel) owner.observeVm(owner, model)
        return model
    }
}
