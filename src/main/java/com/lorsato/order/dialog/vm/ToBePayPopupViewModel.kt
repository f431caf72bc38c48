/*
 * Keeps the popup's ToBePayPopupModel in a LiveData the layout observes.
 */
package com.lorsato.order.dialog.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.jlbase.base.BaseViewModel
import com.lorsato.order.dialog.model.ToBePayPopupModel

/** Holds the to-be-paid popup's order for its layout. */
class ToBePayPopupViewModel(application: Application) : BaseViewModel(application) {
    private val model = MutableLiveData<ToBePayPopupModel>()

    /**
     * Hands out the mutable LiveData itself, so any holder can set a new model.
     */
    fun modelLiveData(): MutableLiveData<ToBePayPopupModel> = model
}
