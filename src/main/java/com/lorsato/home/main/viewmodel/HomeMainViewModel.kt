/*
 * Keeps the home tab's state as LiveData and drives its loading. loadCategoryTabs runs the index
 * request and then the category request in viewModelScope. It fills the search hint, top bar, tabs
 * and "more" panel, restores the selected position and fires the one-off events. Any failure shows
 * the net-error page, and the skeleton-hide event fires in every case. Share parameters come from
 * an Rx request held in a CompositeDisposable that onCleared clears, and a backend route arrives
 * through routeFlow.
 */
package com.lorsato.home.main.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.HomeApi
import app.home.facade.HomeRepository
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.LogUtil
import com.lorsato.home.R
import com.lorsato.home.main.bean.ShareBean
import com.lorsato.home.main.model.HomeCategoryTabVhModel
import com.lorsato.home.main.model.HomeMoreCategoryVhModel
import com.lorsato.home.main.model.HomeTopBarVModel
import com.lorsato.home.main.track.TrackHomeMoreCategoryClickModel
import com.lorsato.home.main.track.TrackSearchPicClickModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * State of the home tab (HomeMainFragment, layout home_main): category tabs and the "more" panel,
 * top bar, search hint, net-error page, share parameters and the one-off events of the page.
 */
class HomeMainViewModel(app: Application) : AndroidViewModel(app) {

    /** The search box's hint ([text]) and the keyword a search starts with. */
    class SearchPicState(val keyword: String?, val text: String?)

    /**
     * Lazy, so the API service is created on the first request rather than when the view model is
     * made.
     */
    private val repository by lazy {
        HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java))
    }
    private val disposables = CompositeDisposable()

    val categoryTabList = MutableLiveData<List<HomeCategoryTabVhModel>>()
    val moreCategoryList = MutableLiveData<List<HomeMoreCategoryVhModel>>()
    val categoryExpanded = MutableLiveData(false)
    val categoryPanelVisible = MutableLiveData(false)
    /**
     * The same LiveData as showSearchImageTips, so the expand control shows exactly while the tips
     * show.
     */
    val expandVisible: LiveData<Boolean> get() = showSearchImageTips
    val showSearchImageTips = MutableLiveData(false)
    /**
     * Exposed as read-only LiveData and never changed here, so it stays true.
     */
    val searchPicVisible: LiveData<Boolean> = MutableLiveData(true)
    val searchPicState = MutableLiveData(SearchPicState(null, null))
    /**
     * The current search state, read without observing.
     */
    val searchData: SearchPicState? get() = searchPicState.value
    val topBarModel = MutableLiveData(HomeTopBarVModel())
    val topIconVisible = MutableLiveData(false)
    val topBgColor = MutableLiveData<Int>(Color.TRANSPARENT)
    val topTextColor = MutableLiveData<Int>(Color.WHITE)
    val topBgUrl = MutableLiveData<String>()
    val netErrorVisible = MutableLiveData(false)
    val netErrorMessage = MutableLiveData<String>()
    val netConnected = MutableLiveData(true)
    val trackSearchPic = TrackSearchPicClickModel()
    val trackMoreCategory = TrackHomeMoreCategoryClickModel()

    private val tabShow = MutableLiveData(false)

    /** The back-to-top button shows while the feed's sticky tab shows. */
    val refreshVisible = MediatorLiveData<Boolean>().apply { addSource(tabShow) { value = it } }
    val backToTopEvent = MutableLiveData<Unit>()
    val hideSkeletonEvent = MutableLiveData<Unit>()
    val resourcePlaceEvent = MutableLiveData<Unit>()

    /**
     * A buffer of one lets emit return without waiting while the buffer has room; with no
     * collector at all, the emitted route is dropped.
     */
    private val routes = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val routeFlow: Flow<String> = routes

    /**
     * The private setters mean these values change only through this class's methods.
     */
    var entranceRoute: String = ""
        private set
    var currentPosition: Int = 0
        private set
    var scrollTabExpanded: Boolean = true
        private set

    /**
     * Loads the search hint, the top-bar entrances and the categories; [onLoaded] gets the tabs
     * for the pager. A failure shows the net-error page instead; the skeleton hides either way.
     */
    fun loadCategoryTabs(onLoaded: (List<HomeCategoryTabVhModel>) -> Unit) {
        viewModelScope.launch {
            try {
                // The calls run one after the other, so categories are requested only after the
                // index answer arrives; an exception in either call goes to the catch.
                val index = repository.fetchIndexInfoForApp()
                val categories = repository.fetchFrontCategory()
                // Both answers must succeed. If both fail, the index message is the one shown.
                if (!index.status || !categories.status) {
                    showNetError(if (!index.status) index.message else categories.message)
                    return@launch
                }
                // A successful index answer without an entry leaves the hint, entrance and top bar
                // unchanged.
                index.entry?.let {
                    searchPicState.value = SearchPicState(it.searchText, it.searchText)
                    entranceRoute = it.entranceRoute.orEmpty()
                    // The entrance icon shows only for a non-empty route.
                    topIconVisible.value = entranceRoute.isNotEmpty()
                    // Changes the existing model and sets it again so that observers are notified.
                    topBarModel.value = topBarModel.value?.apply { brandRoute = it.brandRoute }
                }
                val list = categories.entry?.list.orEmpty()
                // Each position is the category's index in the answer; a null id becomes 0.
                val tabs = list.mapIndexed { i, c ->
                    HomeCategoryTabVhModel(c.name.orEmpty(), c.marketCategoryId ?: 0, c.jumpType, c.activityH5Url, i)
                }
                moreCategoryList.value = list.mapIndexed { i, c ->
                    HomeMoreCategoryVhModel(c.name.orEmpty(), c.jumpType, c.activityH5Url, i)
                }
                // The new tab list is set before selectCategory so that the selection marks the
                // new models.
                netErrorVisible.value = false
                categoryTabList.value = tabs
                // Clamps the remembered position into the new list: position 5 with 3 tabs selects
                // 2; with no tabs it selects 0, which matches nothing.
                selectCategory(currentPosition.coerceAtMost((tabs.size - 1).coerceAtLeast(0)))
                onLoaded(tabs)
                showSearchImageTips.value = true
                resourcePlaceEvent.value = Unit
                // A failing flow-pop request is only logged, so it cannot turn a loaded page into
                // the net-error page.
                try {
                    loadFlowPopRoute()
                } catch (e: Exception) {
                    LogUtil.e(e)
                }
            } catch (e: Exception) {
                LogUtil.e(e)
                showNetError(null)
            } finally {
                // Runs on success, on failure and on the early return.
                hideSkeletonEvent.value = Unit
            }
        }
    }

    private fun showNetError(message: String?) {
        // Offline, or without a message, the generic string is shown; otherwise the server's
        // message is shown.
        netErrorMessage.value = if (netConnected.value == false || message.isNullOrEmpty()) {
            getApplication<Application>().getString(R.string.home_net_error)
        } else message
        netErrorVisible.value = true
    }

    /** A page the backend wants opened for this user goes out through [routeFlow]. */
    private suspend fun loadFlowPopRoute() {
        val route = repository.fetchAppFlowPop().entry?.route
        // A missing or empty route emits nothing.
        if (!route.isNullOrEmpty()) routes.emit(route)
    }

    fun selectCategory(position: Int) {
        // Sets the same lists again after changing their check flags so that observers redraw; a
        // null list stays null.
        categoryTabList.value = categoryTabList.value?.onEach { it.check = it.position == position }
        moreCategoryList.value = moreCategoryList.value?.onEach { it.check = it.position == position }
    }

    fun toggleMoreCategory() {
        // null counts as collapsed, so the first toggle expands.
        val expanded = categoryExpanded.value != true
        categoryExpanded.value = expanded
        // The panel's visibility follows the expanded state.
        categoryPanelVisible.value = expanded
    }

    fun hideSearchImageTips() {
        showSearchImageTips.value = false
    }

    /** Fetches the share parameters; [onResult] runs only for a successful answer. */
    fun requestShareParams(onResult: (ShareBean) -> Unit) {
        disposables.add(
            repository.fetchShareInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val entry = response.entry
                    // A failed status or a missing entry ends silently; request errors are only
                    // logged.
                    if (response.status && entry != null) onResult(entry)
                }, { LogUtil.e(it) })
        )
    }

    fun updateCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun updateScrollTabExpanded(expanded: Boolean) {
        scrollTabExpanded = expanded
    }

    fun updateTabShow(show: Boolean) {
        // Feeds refreshVisible through the mediator.
        tabShow.value = show
    }

    /** Back to top of the current feed page. */
    fun onRefreshClick() {
        backToTopEvent.value = Unit
    }

    fun updateActivityConfigColor(config: HomeTopBarVModel) {
        // Only non-null values overwrite the current ones; the whole config then becomes the
        // top-bar model.
        config.bgColor?.let { topBgColor.value = it }
        config.textColor?.let { topTextColor.value = it }
        config.bgUrl?.let { topBgUrl.value = it }
        topBarModel.value = config
    }

    override fun onCleared() {
        // Disposes running share requests; viewModelScope is cancelled by the framework.
        disposables.clear()
        super.onCleared()
    }
}
