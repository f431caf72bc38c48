package com.lorsato.common.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** App-wide display switches the bindings follow: the global (grey) style of pages. */
object CommonHelper {
    private val globalStyleEnabled = MutableLiveData(false)

    fun getGlobalStyleEnabled(): LiveData<Boolean> = globalStyleEnabled
}
