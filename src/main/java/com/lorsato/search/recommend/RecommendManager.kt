package com.lorsato.search.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.lorsato.search.recommend.model.RecommendErrorModel

/** The recommendation feed of one scene, made by RecommendDelegate.create: its pages and error state. */
class RecommendManager(val scene: String) {
    private val errorLiveData = MutableLiveData<RecommendErrorModel>()

    private val pagingLiveData = MutableLiveData<PagingData<Any>>(PagingData.empty())

    fun getErrorLiveData(): LiveData<RecommendErrorModel> = errorLiveData

    fun pagingLiveData(): LiveData<PagingData<Any>> = pagingLiveData
}
