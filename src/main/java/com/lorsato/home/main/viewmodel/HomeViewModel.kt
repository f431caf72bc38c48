package com.lorsato.home.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.HomeApi
import app.home.facade.HomeRepository
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.LogUtil
import com.lorsato.home.main.model.HomeExhibitionVhModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import listadapter.ListItem as ItemModel

/**
 * One category page of the home feed (HomeFragment): its rows and whether the hot-cake module is
 * on screen.
 */
class HomeViewModel(app: Application) : AndroidViewModel(app) {

    /** Whether the page has a hot-cake module at all. */
    class Switch(var isOn: Boolean = false)

    private val repository by lazy {
        HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java))
    }
    private val disposables = CompositeDisposable()

    val hotCakeSwitch = Switch()
    val hotCakeShow = MutableLiveData(false)
    val itemList = MutableLiveData<List<ItemModel>>()

    fun updateHotCakeShow(show: Boolean) {
        hotCakeShow.postValue(show)
    }

    /** Loads the first page of the category's exhibitions into [itemList]. */
    fun loadFeed(marketCategoryId: Long?, pageSize: Int) {
        disposables.add(
            repository.fetchHomeTableList(8, 1, pageSize, marketCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    itemList.value = response.entry?.list.orEmpty().mapIndexed { i, e -> HomeExhibitionVhModel(e, i) }
                }, { LogUtil.e(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
