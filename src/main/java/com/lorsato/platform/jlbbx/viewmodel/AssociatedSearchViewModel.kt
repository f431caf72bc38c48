package com.lorsato.platform.jlbbx.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The association picker's search: the keyword searched last. */
class AssociatedSearchViewModel : ViewModel() {
    val keyword = MutableLiveData<String>()
}
