package com.lorsato.platform.jlbbx.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The [VM] held by the owner [ownerProducer] gives (a parent page sharing its state): the owner's
 * instance when it has one, else a new one kept by the owner.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(noinline ownerProducer: () -> ViewModelStoreOwner): Lazy<VM> =
    createViewModelLazy(VM::class, { ownerProducer().viewModelStore })
