package com.lorsato.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel

/**
 * Factory of a page's own view models: it creates them through the page's default factory and
 * hands each new one to [observe], so the view model's toasts and loading state reach the page.
 */
class ViewModelFactoryWrapper(
    private val factory: ViewModelProvider.Factory,
    private val observe: (ViewModel) -> Unit
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass).also(observe)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        factory.create(modelClass, extras).also(observe)
}

/**
 * The toasts and loading state of [model] (a [CBaseViewModel] or a [BbxBaseViewModel]) go to
 * [showToast] and [showLoading] while [owner] lives; a view model is joined to one page only.
 */
internal fun observeMessages(owner: LifecycleOwner, model: ViewModel, showToast: (String?) -> Unit, showLoading: (Boolean) -> Unit) {
    (model as? BbxBaseViewModel)?.observeOn(owner, showToast, showLoading)
    val vm = model as? CBaseViewModel ?: return
    if (vm.isObserved) return
    vm.isObserved = true
    vm.toastMessage.observe(owner, showToast)
    vm.loadingState.observe(owner) { showLoading(it ?: return@observe) }
}
