/*
 * Loads the user's profile and followed official accounts from MaterialRepository, tracks whether
 * the user is authorized, and exposes the results as LiveData and SharedFlow signals for the
 * screen. queryUserInfo is the main entry point. It fetches user info and the follow list,
 * publishes auth state, starts the add-fans progress and recommendation queries, and turns the
 * follow list into tabListEntry. The check flags on the account models in tabListEntry.list are
 * shared state: the selection methods rewrite them, repost filterTabList and emit the tab flows.
 * selectedUserId, set by initParam or setSelectedUserId before a load, picks the account that
 * starts selected.
 */
package com.lorsato.platform.jlbbx.viewmodel

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import listadapter.ListItem as AdapterItem
import com.lorsato.autotrack.AutoTrack as AutoTrackManager
import com.lorsato.common.utils.hasItems
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.platform.jlbbx.bean.MaterialCircleParamBean
import com.lorsato.platform.jlbbx.bean.MaterialFollowListBean
import com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel
import com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel
import com.lorsato.platform.jlbbx.model.MaterialTabListEntryModel
import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import com.lorsato.platform.jlbbx.track.TrackMaterialCircleFilterExposureModel
import com.lorsato.platform.jlbbx.track.TrackWxAuthStatus
import com.lorsato.platform.jlbbx.util.AvatarUtil
import repository.MaterialRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import config.JlBbxConfigure
import materialapi.MaterialService as JlBbxApi

class MaterialCircleViewModel(application: Application) : BbxBaseViewModel(application) {

    companion object {
    }

    /**
     * Last known auth state. queryUserInfo compares against it to decide whether to broadcast a
     * change, and onAuthStatusChange compares against it to decide whether to reload.
     */
    private var authorized = false
    /**
     * Account to preselect when the follow list is converted. 0 means no preference, so the first
     * account is selected; convertOfficialData overwrites it with the account actually chosen.
     */
    private var selectedUserId = 0L
    /**
     * Both taken from the first page action in the user info response, and reset to empty when
     * there is none.
     */
    var appOriginalId = ""
    var actionRouter = ""

    /**
     * Built on first use from the shared Retrofit instance in JlBbxConfigure.
     */
    private val repository: MaterialRepository by lazy {
        MaterialRepository(JlBbxConfigure.retrofit.create(JlBbxApi::class.java))
    }

    /**
     * Starts true and is posted false only once user info shows an authorized user; every failure
     * or unauthorized path posts true again.
     */
    private val loadingState = MutableLiveData<Boolean>(true)
    val loadingStateLive: LiveData<Boolean> = loadingState

    private val noAuthPlaceholderState = MutableLiveData<Boolean>(false)
    val noAuthPlaceholderLive: LiveData<Boolean> = noAuthPlaceholderState

    private val hasFollowListState = MutableLiveData<Boolean>(false)
    val hasFollowListLive: LiveData<Boolean> = hasFollowListState

    private val userNickState = MutableLiveData<String>()
    val userNickLive: LiveData<String> = userNickState

    private val userAvatarState = MutableLiveData<String>()
    val userAvatarLive: LiveData<String> = userAvatarState
    /**
     * Holds the converted account list shared by the selection methods. Its list is replaced by
     * convertOfficialData and set to null when the follow list is empty.
     */
    val tabListEntry = MaterialTabListEntryModel(arrayListOf(), arrayListOf())
    /**
     * These flows have no replay or buffer, so emit suspends until current collectors receive the
     * signal. A signal emitted while nothing collects is dropped and is never replayed later.
     */
    private val tabFlowFirstMutable = MutableSharedFlow<Unit>()
    val tabFlowFirst: SharedFlow<Unit> = tabFlowFirstMutable.asSharedFlow()
    private val tabFlowSecondMutable = MutableSharedFlow<Unit>()
    val tabFlowSecond: SharedFlow<Unit> = tabFlowSecondMutable.asSharedFlow()
    private val tabFlowMutable = MutableSharedFlow<Unit>()
    val tabFlow: SharedFlow<Unit> = tabFlowMutable.asSharedFlow()

    /**
     * Written by convertOfficialData (true when any account was converted) and by setLoadingState.
     */
    private val hasFollowList = MutableLiveData<Boolean>(false)
    private val hasFollowListLiveData: LiveData<Boolean> = hasFollowList

    private val fansCompleted = MutableLiveData<Boolean>(false)
    val fansCompletedLive: LiveData<Boolean> = fansCompleted

    private val fansProgressText = MutableLiveData<SpannableString>()
    val fansProgressTextLive: LiveData<SpannableString> = fansProgressText

    private val recommendVisible = MutableLiveData<Boolean>(false)
    val recommendVisibleLive: LiveData<Boolean> = recommendVisible

    private val tabSelectableState = MutableLiveData<Boolean>(false)
    val tabSelectable: LiveData<Boolean> = tabSelectableState

    private val officialTabEnabledState = MutableLiveData<Boolean>(false)
    val officialTabEnabled: LiveData<Boolean> = officialTabEnabledState

    private val recommendAvatar = MutableLiveData<String>("")
    val recommendAvatarNext: LiveData<String> = recommendAvatar

    private val tabVisibleState = MutableLiveData<Boolean>(false)
    val tabVisible: LiveData<Boolean> = tabVisibleState

    private val tabTitleState = MutableLiveData<String>("")
    val tabTitle: LiveData<String> = tabTitleState

    /**
     * Public and mutable; queryUserInfo sets it true when it finishes, on both the success and the
     * exception path.
     */
    val authCheckLive = MutableLiveData<Boolean>(false)

    /**
     * Filter tabs of the currently selected account. Selection changes and selectFilterTab post to
     * it.
     */
    private val filterTabList = MutableLiveData<List<MaterialCircleFilterVhModel>>(arrayListOf())
    val filterTabListLive: LiveData<List<MaterialCircleFilterVhModel>> = filterTabList

    /**
     * Holds the checked flag passed to initParam; read back through isAuthCheckChecked.
     */
    private val authCheckState = MutableLiveData<Boolean>(false)

    /**
     * Fetches the filter tabs for one account. Null tabId, tabName and checkFlag default to 0, ""
     * and false. Returns null when the response fails its check, the tab list is missing or empty,
     * or the call throws; exceptions go to handleError rather than to the caller.
     */
    private suspend fun querySuperBrandTabList(userId: Long): List<MaterialCircleFilterVhModel>? {
        try {
            val resp = repository.queryTabList(userId)
            if (resp.checkResponse()) {
                resp.entry?.tabList?.let {
                    if (hasItems(it)) {
                        return it.map { tab ->
                            MaterialCircleFilterVhModel(
                                tab.tabId ?: 0,
                                tab.tabName ?: "",
                                tab.checkFlag ?: false, tab.dateType, tab.tabExhibitionIds
                            )
                        }.toMutableList()
                    }
                }
            }
            return null
        } catch (throwable: Exception) {
            throwable.handleError()
            return null
        }
    }

    /**
     * Requires the RecyclerView to use a LinearLayoutManager; the cast throws ClassCastException
     * otherwise.
     */
    private fun scrollRecyclerToPosition(rv: RecyclerView, position: Int) {
        val manager = rv.layoutManager as LinearLayoutManager
        manager.scrollToPosition(position)

    }

    /**
     * Converts followed accounts into adapter items and chooses one as selected. Entries with a
     * null followLtUserId are skipped, so selectedIndex counts only converted items. Example: ids
     * [null, 5, 8] with selectedUserId 8 give converted [5, 8], and at id 8 converted.size is 1,
     * so selectedIndex is 1. If selectedUserId matches nothing, selectedIndex stays 0 and the
     * first account wins.
     */
    private suspend fun convertOfficialData(list: List<MaterialFollowListBean>) {
        val converted = arrayListOf<AdapterItem>()
        var selectedIndex = 0
        list.forEachIndexed { index, it ->
            if (it.followLtUserId != null) {
                // With a preferred id, only the matching account counts as checked. Without one,
                // the first converted account is checked because converted is still empty when it
                // is reached.
                val check = if (selectedUserId > 0L) {
                    (it.followLtUserId == selectedUserId).apply {
                        if (this) {
                            selectedIndex = converted.size
                        }
                    }
                } else {
                    selectedIndex = 0
                    converted.isEmpty()
                }
                // Tabs are fetched here only for the checked account of type 10, one request at a
                // time inside the loop; other accounts get null and can be filled later by
                // silentQueryAllSuperBrandTabList.
                converted.add(
                    MaterialOfficialAccountModel(
                        it.followLtUserId!!,
                        it.nickName ?: "",
                        AvatarUtil.getImageUrl(it.avatar),
                        false,
                        it.followUserType ?: 0,
                        // super brand accounts (type 10) carry their own filter tabs
                        if (check && it.followUserType == 10) querySuperBrandTabList(
                            it.followLtUserId!!
                        ) else null
                    )
                )
            }
        }

        // The check flag is set here, after the loop, because every model is constructed
        // unchecked. selectedUserId is then synced to the account actually chosen.
        if (hasItems(converted)) {
            val first = converted[selectedIndex]
            if (first is MaterialOfficialAccountModel) {
                first.check = true
                selectedUserId = first.userId
                filterTabList.postValue(first.tabList)
            }
        }

        // The list is assigned before the flows are emitted so collectors read the new data.
        // Because emit suspends while collectors handle the signal, hasFollowList is posted only
        // after both flows are delivered.
        tabListEntry.list = converted
        tabFlowFirstMutable.emit(Unit)
        tabFlowSecondMutable.emit(Unit)

        hasFollowList.postValue(converted.isNotEmpty())
    }

    /**
     * Does nothing unless a token exists and recommendEnabled is exactly true. The loading
     * indicator is hidden in finally even when it was never shown, and failures go to handleError.
     */
    fun queryRecommendPerson(showLoading: Boolean = false, recommendCallback: (ArrayList<RecommendPersonModel>) -> Unit) {
        if (JlBbxConfigure.token == null) {
            return
        }
        if (JlBbxConfigure.recommendEnabled != true) {
            return
        }
        viewModelScope.launch {
            try {
                if (showLoading) {
                    this@MaterialCircleViewModel.showLoading()
                }
                val resp = repository.queryRecommendPersons()
                // Uses checkResponseQuietly, where the user info and follow list calls use
                // checkResponse.
                if (resp.checkResponseQuietly()) {
                    resp.entry?.let { entry ->
                        val recommendPersonList = entry.recommendPersonList
                        if (!recommendPersonList.isNullOrEmpty()) {
                            val recommendPersonVms = ArrayList<RecommendPersonModel>()
                            recommendPersonList.forEach { bean ->
                                recommendPersonVms.add(
                                    RecommendPersonModel(
                                        AvatarUtil.getImageUrl(bean.avatar),
                                        bean.nickName ?: "",
                                        "${bean.materialCount ?: 0}条素材",
                                        bean.bizUserId,
                                        bean.ltUserId,
                                        bean.route ?: ""
                                    )
                                )
                            }

                            // One recommended person leaves the tab hidden. Two or more show it
                            // and place the second person's avatar in tabTitleState. In both cases
                            // the first person's avatar goes to recommendAvatar.
                            if (recommendPersonVms.size == 1) {
                                tabSelectableState.setValue(true)
                                officialTabEnabledState.setValue(true)
                                recommendAvatar.setValue(recommendPersonVms[0].avatar)
                                tabVisibleState.setValue(false)
                            } else if (recommendPersonVms.size >= 2) {
                                tabSelectableState.setValue(true)
                                officialTabEnabledState.setValue(true)
                                recommendAvatar.setValue(recommendPersonVms[0].avatar)
                                tabVisibleState.setValue(true)
                                tabTitleState.setValue(recommendPersonVms[1].avatar)
                            }

                            // Here the list is always non-empty because the source list was
                            // non-empty, so the callback runs for every successful non-empty
                            // result.
                            if (recommendPersonVms.isNotEmpty()) {
                                recommendCallback.invoke(recommendPersonVms)
                            }


                        } else {
                            // An empty or missing person list disables tab selection but leaves
                            // the other recommendation states unchanged.
                            tabSelectableState.setValue(false)

                        }
                    }
                }
            } catch (throwable: Exception) {
                throwable.handleError()
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * position is an index into tabListEntry.list. Only the account at that index stays checked,
     * tabFlowSecond tells observers to redraw, and the filter list switches to that account's
     * tabs, or to an empty list when it has none.
     */
    fun rvTabSelectWithoutUpdateViewPager(filterRv: RecyclerView, rv: RecyclerView, position: Int) {
        try {
            var selected: AdapterItem? = null
            tabListEntry.list?.forEachIndexed { index, it ->
                if (it is MaterialOfficialAccountModel) {
                    if (position == index) {
                        it.check = true
                        selected = it
                    } else {
                        it.check = false
                    }
                }
            }
            // Emitted on a separate coroutine, so the rest of this method does not wait for
            // collectors.
            viewModelScope.launch {
                tabFlowSecondMutable.emit(Unit)
            }
            val selectedModel = selected as MaterialOfficialAccountModel?
            if (selectedModel != null) {
                val tabList = selectedModel.tabList
                if (hasItems(tabList)) {
                    filterTabList.postValue(tabList)
                    val currentSelectedTabPosition = selectedModel.getCurrentSelectedTabPosition()
                    if (currentSelectedTabPosition > 0) {
                        // The 200 ms delay gives the posted filter list time to reach the adapter
                        // before scrolling. Position 0 needs no scroll.
                        filterRv.postDelayed({
                            scrollRecyclerToPosition(filterRv, currentSelectedTabPosition)
                        }, 200)
                    }
                } else {
                    filterTabList.postValue(arrayListOf())
                }
            }
            // The account list is scrolled on the next frame through rv.post.
            rv.post {
                scrollRecyclerToPosition(rv, position)
            }
        } catch (throwable: Exception) {
            throwable.handleError()
        }
    }

    /**
     * An index outside the current filter list reports nothing.
     */
    fun trackFilterExposure(index: Int) {
        filterTabList.getValue()?.getOrNull(index)?.apply {
            AutoTrackManager.getTracker().trackExposure(TrackMaterialCircleFilterExposureModel(tabId, desc, tabExhibitionIds, dateType), "")
        }
    }

    /**
     * Selects an account by userId and does nothing when it is already checked. index is the
     * matching item's position in tabListEntry.list, including non-account items, so the ViewPager
     * page is assumed to match the list position. If no item matches, every account is unchecked
     * and page 0 is shown.
     */
    fun onOfficialAccountSelect(
        rv: RecyclerView,
        viewPager: ViewPager,
        model: MaterialOfficialAccountModel
    ) {

        if (model.check) {
            return
        }

        var index = 0
        var selected: AdapterItem? = null
        tabListEntry.list?.forEachIndexed { i, it ->
            if (it is MaterialOfficialAccountModel) {
                if (it.userId == model.userId) {
                    it.check = true
                    selected = it
                    index = i
                } else {
                    it.check = false
                }
            }
        }

        val selectedModel = selected as? MaterialOfficialAccountModel
        // An account without tabs clears the filter list rather than keeping the previous
        // account's tabs.
        filterTabList.postValue(selectedModel?.tabList ?: arrayListOf())
        val position = selectedModel?.getCurrentSelectedTabPosition() ?: 0
        if (position > 0) {
            // rv here is scrolled to the filter tab position, not the account position, after the
            // same 200 ms delay used for the filter list.
            rv.postDelayed({
                scrollRecyclerToPosition(rv, position)
            }, 200)
        }

        viewPager.setCurrentItem(index)


    }

    /**
     * Keeps exactly one tab selected by tabId; a tabId that matches nothing leaves every tab
     * unselected. The same list instance is reposted so observers are notified of the in-place
     * change.
     */
    fun selectFilterTab(model: MaterialCircleFilterVhModel) {
        val data = filterTabList.getValue()
        data?.forEach { it.selected = it.tabId == model.tabId }
        filterTabList.postValue(data)

    }

    /**
     * Call before queryUserInfo so the preferred account is applied during conversion; a null bean
     * clears the preference to 0.
     */
    fun initParam(checked: Boolean, bean: MaterialCircleParamBean?) {
        authCheckState.setValue(checked)
        selectedUserId = bean?.othersUserId ?: 0L
    }

    /**
     * Reloads only when the reported state differs from the cached one. The callbacks passed are
     * no-ops, so add-fans and recommendation results from this reload reach only LiveData.
     */
    fun onAuthStatusChange(hasAuth: Boolean) {
        if (authorized != hasAuth) {
            authorized = hasAuth
            queryUserInfo(addFansCallback = { process, total ->

            }) {
            }
        }

    }

    /**
     * Does nothing unless a token exists and addFansEnabled is exactly true. Missing counts
     * default to "0". Counts that are not numeric make toInt throw, which the catch sends to
     * handleError.
     */
    fun queryAddFansProgress(
        showLoading: Boolean = false,
        addFansCallback: (Int, Int) -> Unit
    ) {
        if (JlBbxConfigure.token == null) {
            return
        }
        if (JlBbxConfigure.addFansEnabled != true) {
            return
        }
        viewModelScope.launch {
            try {
                if (showLoading) {
                    this@MaterialCircleViewModel.showLoading()
                }
                val resp = repository.queryAddFansProgress()
                if (resp.checkResponseQuietly()) {
                    resp.entry?.let {

                        val currentCount = it.currentCount ?: "0"
                        val targetCount = it.targetCount ?: "0"
                        val count = (targetCount.toInt() - currentCount.toInt()).toString()

                        val isComplete = it.isComplete
                        // The callback receives progress only while incomplete; the text below is
                        // built in both cases.
                        if (isComplete == 1) {
                            fansCompleted.setValue(true)
                        } else {
                            fansCompleted.setValue(false)

                            addFansCallback.invoke(currentCount.toInt(), targetCount.toInt())
                        }

                        val ss = SpannableString(
                            "已发${currentCount}条，再发${count}条解锁自动加粉权益"
                        )
                        // The highlight covers only the remaining count. Two characters precede
                        // currentCount and four follow it, so the count starts at 6 +
                        // currentCount.length. Example: current "3" and target "10" give count "7"
                        // at index 7, and the span runs from 7 to 8.
                        ss.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            6 + currentCount.length,
                            6 + currentCount.length + count.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        fansProgressText.setValue(ss)
                    }
                }
            } catch (throwable: Exception) {
                throwable.handleError()
            } finally {
                hideLoading()
            }

        }
    }

    /**
     * Refreshes only the avatar and the cached ltUserId. runCatching discards any failure without
     * reporting it.
     */
    fun queryUserAvatar() {
        viewModelScope.launch {
            runCatching {
                repository.queryUserInfo().apply {
                    if (checkResponse()) {
                        entry?.apply {
                            userAvatarState.setValue(AvatarUtil.getImageUrl(headPic))
                            JlBbxConfigure.ltUserId = ltUserId
                        }
                    }
                }

            }
        }
    }

    /**
     * Both requests finish before either response is checked, so a follow list is processed even
     * when user info fails. After user info succeeds, the add-fans and recommendation queries are
     * launched as their own coroutines and are not awaited here.
     */
    fun queryUserInfo(
        resumeFromWX: Boolean = false,
        addFansCallback: (Int, Int) -> Unit,
        recommendCallback: (ArrayList<RecommendPersonModel>) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                val userInfoResp = repository.queryUserInfo()
                val followListResp = repository.queryFollowList()
                if (userInfoResp.checkResponse()) {
                    userInfoResp.entry?.apply {
                        JlBbxConfigure.newUserRouter = newUserRouter
                        if (!pageActions.isNullOrEmpty()) {
                            this@MaterialCircleViewModel.appOriginalId = pageActions[0].appOriginalId ?: ""
                            this@MaterialCircleViewModel.actionRouter = pageActions[0].actionRouter ?: ""
                        } else {
                            this@MaterialCircleViewModel.appOriginalId = ""
                            this@MaterialCircleViewModel.actionRouter = ""
                        }
                        JlBbxConfigure.ipNumberFlag = ipNumberFlag == true
                        JlBbxConfigure.autoAddFansFlag = autoAddFansFlag
                        JlBbxConfigure.showFocusWindow = isShowFocusWindow
                        JlBbxConfigure.cUserId = cUserId
                        val hasAuthBefore = authorized
                        // A user counts as authorized only when ltUserId is present and greater
                        // than 0.
                        authorized = (ltUserId ?: 0) > 0L
                        if (resumeFromWX) {
                            AutoTrackManager.getTracker().track(TrackWxAuthStatus(authorized))
                        }
                        // Posts the inverse of the auth flag.
                        hasFollowListState.postValue(!authorized)
                        // The local broadcast is sent only on a transition, carrying the new state
                        // in the "hasAuth" extra.
                        if (authorized != hasAuthBefore) {
                            val intent = Intent("com.lorsato.platform.jlbbx.ACTION_AUTH_STATUS_CHANGE")
                            intent.putExtra("hasAuth", authorized)
                            LocalBroadcastManager.getInstance(getApplication<Application>()).sendBroadcast(intent)

                        }
                        // The authorized path fills the profile and clears loading. The
                        // unauthorized path clears the cached ltUserId so later calls see no user.
                        if (authorized) {
                            userNickState.postValue(userNick ?: "")
                            userAvatarState.postValue(AvatarUtil.getImageUrl(headPic))
                            JlBbxConfigure.ltUserId = ltUserId
                            loadingState.postValue(false)
                        } else {
                            JlBbxConfigure.ltUserId = null
                            loadingState.postValue(true)
                        }

                        // setValue is used directly because viewModelScope runs on the main
                        // thread.
                        recommendVisible.setValue(JlBbxConfigure.addFansEnabled)
                        queryAddFansProgress(addFansCallback = addFansCallback)
                        queryRecommendPerson(
                            recommendCallback = recommendCallback
                        )

                    }
                } else {

                    loadingState.postValue(true)
                }
                if (followListResp.checkResponse()) {
                    val list = followListResp.entry?.specialFollowList ?: arrayListOf()
                    // An empty follow list shows the placeholder and nulls tabListEntry.list, so
                    // the selection methods iterate nothing.
                    if (list.isEmpty()) {
                        noAuthPlaceholderState.postValue(true)
                        tabListEntry.list = null//清空一下
                    } else {
                        convertOfficialData(list)
                        noAuthPlaceholderState.postValue(false)
                    }
                }
                // Set true on success and failure alike, so observers learn the check has finished
                // but not its result.
                authCheckLive.setValue(true)
            } catch (throwable: Exception) {
                // Unlike the other methods, the failure path does not call handleError and instead
                // shows the loading and placeholder states.
                loadingState.postValue(true)
                noAuthPlaceholderState.postValue(true)
                authCheckLive.setValue(true)
            }
        }
    }

    /**
     * Counts as registered only when the response passes its check and registerStatus is exactly
     * true; only then is user info reloaded, with the caller's callbacks.
     */
    fun registerBbx(
        addFansCallback: (Int, Int) -> Unit,
        recommendCallback: (ArrayList<RecommendPersonModel>) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                val resp = repository.register()
                val registered = if (resp.checkResponse()) {
                    resp.entry?.registerStatus == true
                } else {
                    false
                }
                if (registered) {
                    queryUserInfo(
                        addFansCallback = addFansCallback,
                        recommendCallback = recommendCallback
                    )
                } else {
                    loadingState.postValue(true)
                }
            } catch (throwable: Exception) {
                throwable.handleError()
            }
        }
    }


    /**
     * Takes effect at the next convertOfficialData.
     */
    fun setSelectedUserId(id: Long) {
        selectedUserId = id
    }

    fun isAuthCheckChecked(): Boolean {
        return authCheckState.getValue() ?: false
    }

    /**
     * Fills in missing filter tabs for every type 10 account one request at a time, then emits
     * tabFlow once. An exception stops the remaining requests and skips the emit. Accounts whose
     * query returns null keep a null list and are retried on the next call.
     */
    fun silentQueryAllSuperBrandTabList() {
        viewModelScope.launch {
            try {
                tabListEntry.list?.forEach {
                    if (it is MaterialOfficialAccountModel) {
                        if (it.userType == 10) {
                            if (it.tabList.isNullOrEmpty()) {
                                it.tabList = querySuperBrandTabList(it.userId)
                            }
                        }
                    }
                }
                tabFlowMutable.emit(Unit)
            } catch (throwable: Exception) {
                throwable.handleError()
            }
        }
    }


    /**
     * Writes hasFollowList, the state convertOfficialData also sets, not loadingState.
     */
    fun setLoadingState(b: Boolean) {
        hasFollowList.setValue(b)
    }
}
