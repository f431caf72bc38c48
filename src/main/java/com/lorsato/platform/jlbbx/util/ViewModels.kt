package com.lorsato.platform.jlbbx.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The [VM] held by the owner [ownerProducer] gives (a parent page sharing its state): the owner's
 * instance when it has one, else a new one kept by the owner. It is looked up by a plain factory, so
 * an existing instance is handed out as is (the saved-state factory's re-query is not run).
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(noinline ownerProducer: () -> ViewModelStoreOwner): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(ownerProducer().viewModelStore, ViewModelProvider.NewInstanceFactory())[VM::class.java] }
