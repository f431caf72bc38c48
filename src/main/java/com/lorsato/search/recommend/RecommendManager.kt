package com.lorsato.search.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsato.search.recommend.model.RecommendErrorModel

/** The recommendation feed of one scene, made by RecommendDelegate.create: its error state. */
class RecommendManager(val scene: String) {
    private val errorLiveData = MutableLiveData<RecommendErrorModel>()

    fun getErrorLiveData(): LiveData<RecommendErrorModel> = errorLiveData
}
