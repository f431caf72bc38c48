/*
 * Holds the dialog's attribute model and exposes the MutableLiveData itself, so callers can set
 * its value directly and observers react.
 */
package com.lorsato.order.dialog.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.order.dialog.model.ImgDialogAttrModel

class ImgShowDialogViewModel(private val app: Application) : CBaseViewModel(app) {
    private val attrLiveData = MutableLiveData<ImgDialogAttrModel>()

    fun getAttrLiveData() = attrLiveData
}
