/*
 * Drives a material circle screen: it loads the user's special-follow accounts and shows them in
 * two parallel tab lists, a large one and a small one, and it tracks which account is checked and
 * which filter tabs that account has. When no special follows come back and the fallback
 * conditions hold, it shows recommended persons instead. Loaded data is written into the shared
 * tabListEntry in place, and then listEvents and filterEvents are emitted so observers re-read it.
 * Call initParams first, because sourceType and othersUserId shape the follow request and which
 * account is preselected. The selection methods update check flags first and then scroll the
 * RecyclerViews or ViewPager passed in.
 */
package com.lorsato.platform.jlbbx.viewmodel

import listadapter.ListItem as AdapterItem
import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorsato.autotrack.AutoTrack as AutoTrackManager
import com.lorsato.jlbase.http.CoroutineResult
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.platform.jlbbx.bean.MaterialCircleParamBean
import com.lorsato.platform.jlbbx.bean.MaterialFollowListBean
import com.lorsato.platform.jlbbx.bean.request.RequestRecommendPerson
import com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel
import com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel
import com.lorsato.platform.jlbbx.model.MaterialTabListEntryModel
import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import com.lorsato.platform.jlbbx.track.TrackMaterialCircleFilterExposureModel
import com.lorsato.platform.jlbbx.util.AvatarUtil
import config.JlBbxConfigure
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.MaterialRepository

class MaterialCircleSubViewModel(application: Application) : BbxBaseViewModel(application) {

    companion object

    /**
     * Zero means no account is preselected. convertOfficialData overwrites this with whichever
     * account it checks, so a later reload keeps that same account selected.
     */
    private var othersUserId: Long = 0

    /**
     * Sent with querySpecialFollowList. A value of 1 also turns on the input area in initParams,
     * and a non-zero value is one condition for the recommend fallback.
     */
    var sourceType = 0
        private set

    private val loadingData: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean>
        get() = loadingData

    /**
     * Shared mutable holder for the two tab lists. Both lists come from the same bean loop with
     * the same skips, so one index means the same account in each. The lists are changed in place,
     * so observers must re-read them after an event arrives.
     */
    val tabListEntry: MaterialTabListEntryModel = MaterialTabListEntryModel(ArrayList(), ArrayList())

    /**
     * Built with no replay and no buffer: emit suspends until every current collector has the
     * event, and an event sent while nobody collects is lost.
     */
    private val listEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val listEventsFlow: SharedFlow<Unit> = listEvents.asSharedFlow()

    private val filterEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val filterEventsFlow: SharedFlow<Unit> = filterEvents.asSharedFlow()

    /**
     * Emitted only after silentQueryAllSuperBrandTabList has filled in missing tab lists.
     */
    private val tabEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val tabEventsFlow: SharedFlow<Unit> = tabEvents.asSharedFlow()

    internal val progressData: MutableLiveData<Boolean> = MutableLiveData(false)
    val progressLiveData: LiveData<Boolean>
        get() = progressData

    internal val titleData: MutableLiveData<SpannableString> = MutableLiveData()
    val titleLiveData: LiveData<SpannableString>
        get() = titleData

    internal val tabFlagData: MutableLiveData<Boolean> = MutableLiveData(false)
    val tabFlagLiveData: LiveData<Boolean>
        get() = tabFlagData

    internal val visibleData: MutableLiveData<Boolean> = MutableLiveData(false)
    val visibleLiveData: LiveData<Boolean>
        get() = visibleData

    private val recommendVisibleData: MutableLiveData<Boolean> = MutableLiveData(false)
    val recommendVisibleLiveData: LiveData<Boolean>
        get() = recommendVisibleData

    internal val avatarData: MutableLiveData<Boolean> = MutableLiveData(false)
    val avatarFlagLiveData: LiveData<Boolean>
        get() = avatarData

    internal val nicknameData: MutableLiveData<String> = MutableLiveData("")
    val nicknameLiveData: LiveData<String>
        get() = nicknameData

    internal val countData: MutableLiveData<Boolean> = MutableLiveData(false)
    val countLiveData: LiveData<Boolean>
        get() = countData

    internal val countDescData: MutableLiveData<String> = MutableLiveData("")
    val countDescLiveData: LiveData<String>
        get() = countDescData

    /**
     * Set to true once querySpecialFollowList has finished, on both the response path and the
     * exception path.
     */
    private val checkedFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val checkedFlagLiveData2: MutableLiveData<Boolean>
        get() = checkedFlag

    /**
     * Holds the filter tabs of the currently checked account. Selection methods post an empty list
     * when that account has none, but convertOfficialData posts the model's tabList as is, which
     * can be null.
     */
    private val filterTabsData: MutableLiveData<List<MaterialCircleFilterVhModel>> =
        MutableLiveData(ArrayList())
    val filterTabsLiveData: LiveData<List<MaterialCircleFilterVhModel>>
        get() = filterTabsData

    private var expandedData: MutableLiveData<Boolean> = MutableLiveData(false)

    private val selectedFlagData: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedFlagLiveData: LiveData<Boolean>
        get() = selectedFlagData

    private val avatarUrlData: MutableLiveData<String> = MutableLiveData("")
    val avatarUrlLiveData: MutableLiveData<String>
        get() = avatarUrlData
    private val firstNicknameData: MutableLiveData<String> = MutableLiveData("")
    val firstNicknameLiveData: LiveData<String>
        get() = firstNicknameData

    private val firstCountDescData: MutableLiveData<String> = MutableLiveData("")
    val firstCountDescLiveData: LiveData<String>
        get() = firstCountDescData
    private var routeValue: String = ""

    private val secondFlagData: MutableLiveData<Boolean> = MutableLiveData(false)
    val secondFlagLiveData: LiveData<Boolean>
        get() = secondFlagData

    private val secondAvatarData: MutableLiveData<String> = MutableLiveData("")
    val secondAvatarLiveData: MutableLiveData<String>
        get() = secondAvatarData

    private val secondNicknameData: MutableLiveData<String> = MutableLiveData("")
    val secondNicknameLiveData: LiveData<String>
        get() = secondNicknameData

    private val secondCountData: MutableLiveData<String> = MutableLiveData("")
    val secondCountDescLiveData: LiveData<String>
        get() = secondCountData
    private var secondRoute: String = ""

    private val inputVisibleData: MutableLiveData<Boolean> = MutableLiveData(false)
    val inputVisibleLiveData: MutableLiveData<Boolean>
        get() = inputVisibleData

    /**
     * Null until a recommendation query returns persons. oneKeyFollow and follow read their
     * targets from this list.
     */
    var recommendPersons: List<RecommendPersonModel>? = null
        private set
    /**
     * Created lazily on first use, so building the view model makes no repository.
     */
    internal val repository: MaterialRepository by lazy { createMaterialRepository() }

    /**
     * A null params value leaves othersUserId at 0, so convertOfficialData will then check the
     * first account it builds.
     */
    fun initParams(expanded: Boolean, sourceType: Int, params: MaterialCircleParamBean?){
        this.expandedData.value = expanded
        this.sourceType = sourceType
        othersUserId = params?.othersUserId?: 0
        inputVisibleData.value = sourceType == 1
    }

    //吸顶时展示的进度条
    fun queryAddFansProgress(stick: Boolean = false, addFansCallback: (progress: Int, goal: Int) -> Unit) {
        // Runs only when a user id exists and the add-fans flag is exactly true; a null flag
        // counts as false. If either check fails, addFansCallback is never called.
        if (JlBbxConfigure.getUserId() != null && JlBbxConfigure.getAddFansFlag() == true) {
            viewModelScope.launch {
                this@MaterialCircleSubViewModel.queryAddFansProgressTask(stick, addFansCallback)
            }
        }
    }

    fun queryRecommendPerson(
        file: Boolean = false,
        recommendCallback: (ArrayList<RecommendPersonModel>) -> Unit
    ) {
        // Same gating as the add-fans query, but on the recommend flag; file is passed through
        // unchanged.
        if (JlBbxConfigure.getUserId() != null && JlBbxConfigure.getRecommendFlag() == true) {
            viewModelScope.launch {
                this@MaterialCircleSubViewModel.queryRecommendPersonTask(file, recommendCallback)
            }
        }
    }

    /**
     * Selects by position instead of by userId, and the same index is applied to both list and
     * smallList because the two lists are parallel. The ViewPager is not touched here.
     */
    fun rvTabSelectWithoutUpdateViewPager(
        rv: RecyclerView,
        smallRv: RecyclerView,
        index: Int
    ) {
        try {
            var cur: MaterialOfficialAccountModel? = null
            tabListEntry.list?.forEachIndexed { i, vhModel ->
                if (vhModel is MaterialOfficialAccountModel) {
                    if (index == i) {
                        vhModel.check = true
                        cur = vhModel
                    } else {
                        vhModel.check = false
                    }
                }
            }
            tabListEntry.smallList?.forEachIndexed { i, vhModel ->
                if (vhModel is MaterialOfficialAccountModel) {
                    vhModel.check = index == i
                }
            }

            // Launched in a coroutine because emit suspends until every collector has taken the
            // event.
            viewModelScope.launch {
                filterEvents.emit(Unit)
            }

            // Filter tabs are posted only when the index hit an account model; an index out of
            // range leaves filterTabsData as it was.
            if (cur is MaterialOfficialAccountModel) {
                if (!cur!!.tabList.isNullOrEmpty()) {
                    filterTabsData.postValue(cur!!.tabList)
                } else {
                    filterTabsData.postValue(ArrayList())
                }
            }
            // Both scrolls are queued with post, so they run after the current frame's work on the
            // view. If a layout manager is not a LinearLayoutManager, the cast throws and
            // handleError receives the exception.
            rv.post {
                val lm = rv.layoutManager as LinearLayoutManager
                lm.scrollToPosition(index)
            }
            smallRv.post {
                val lm = smallRv.layoutManager as LinearLayoutManager
                lm.scrollToPosition(index)

            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    //点击切换公众号
    fun selectOfficialAccount(
        smallRv: RecyclerView,
        viewPager: ViewPager,
        model: MaterialOfficialAccountModel
    ) {
        // Tapping the account that is already checked changes nothing and scrolls nothing.
        if (model.check) {
            return
        }
        var target: MaterialOfficialAccountModel? = null
        var position = 0
        // Matches on userId, and position becomes that account's index in the large list. The same
        // position then drives the small list scroll and the pager, so pager pages must follow the
        // list order. With no match, target stays null, filter tabs go empty and the pager moves
        // to 0.
        tabListEntry.list?.forEachIndexed { index, viewModel ->
            if (viewModel is MaterialOfficialAccountModel) {
                if (viewModel.userId == model.userId) {
                    position = index
                    viewModel.check = true
                    target = viewModel
                } else {
                    viewModel.check = false
                }
            }
        }
        tabListEntry.smallList?.forEach { vhModel ->
            if (vhModel is MaterialOfficialAccountModel) {
                vhModel.check = vhModel.userId == model.userId
            }
        }

        filterTabsData.postValue(target?.tabList ?: ArrayList())

        // The small-list scroll is queued with a 200 ms delay, while the pager switch below
        // happens at once.
        smallRv.postDelayed({
            val lm = smallRv.layoutManager as LinearLayoutManager
            lm.scrollToPosition(position)
        }, 200)
        viewPager.currentItem = position
    }

    fun scrollToSelectedFilter(filterRv: RecyclerView) {
        val list = filterTabsData.value
        var position = 0
        // When several tabs are marked selected the last one wins; with none selected, position
        // stays 0.
        list?.forEachIndexed { index, vhModel ->
            if (vhModel.selected) {
                position = index
            }
        }
        filterRv.postDelayed({
            val lm = filterRv.layoutManager as LinearLayoutManager
            lm.scrollToPosition(position)
        }, 200)
    }

    /**
     * Flags are changed on the existing model objects, and the same list reference is posted
     * again; LiveData still notifies observers because it does not compare values. If no tab has
     * model.tabId, every tab ends up unselected.
     */
    fun selectFilterTab(model: MaterialCircleFilterVhModel) {
        val list = filterTabsData.value
        if (list != null) {
            list.forEach { viewModel ->
                viewModel.selected = viewModel.tabId == model.tabId
            }
        }
        filterTabsData.postValue(list)
    }

    fun trackFilterExposure(index: Int) {
        val value = filterTabsData.value
        // Tracks only when index is below the list size, so an exposure report arriving after the
        // list shrank is ignored.
        if (value != null && value.size > index) {
            val viewModel = value[index]
            val bean = TrackMaterialCircleFilterExposureModel(
                tabid = viewModel.tabId,
                tabName = viewModel.desc,
                tabExhibitionIds = viewModel.tabExhibitionIds,
                dateType = viewModel.dateType
            )
            AutoTrackManager.getInstance().track(bean, "")
        }
    }

    /**
     * Reached only from the fallback in querySpecialFollowList. It starts its own coroutine, so
     * its finishLoading in finally runs separately from the caller's.
     */
    private fun queryRecommendPerson() {
        viewModelScope.launch {
            try {
                val response = repository.queryRecommendPersonList()
                if (!isResponseSuccess(response)) {
                    return@launch
                }
                val entry = response.entry

                if (entry == null) {
                    return@launch
                }

                val list = entry.recommendPersonList
                // An empty or missing list puts the screen in the same empty state as the plain
                // no-follow path and clears both tab lists.
                if (list.isNullOrEmpty()) {
                    loadingData.postValue(true)
                    visibleData.value = false
                    tabListEntry.list = null
                    tabListEntry.smallList = null
                    listEvents.emit(Unit)
                    filterEvents.emit(Unit)
                    return@launch
                } else {
                    // Null fields get defaults. For example, a person with materialCount null gets
                    // the count text "0条素材" and an empty route.
                    val convertList = list.map {
                        RecommendPersonModel(
                            avatar = AvatarUtil.formatAvatarUrl(it.avatar),
                            nickname = it.nickName ?: "",
                            countDesc = "${(it.materialCount ?: 0)}条素材",
                            bizUserId = it.bizUserId,
                            ltUserId = it.ltUserId,
                            route = it.route ?: ""
                        )
                    }

                    // One person shows the nickname without a count. With two or more persons, the
                    // count shown is the second person's: for materialCount values 3 and 5 it
                    // shows "5条素材".
                    if (convertList.size == 1) {
                        visibleData.value = true
                        avatarData.value = true
                        nicknameData.value = convertList[0].nickname
                        countData.value = false
                    } else if (convertList.size >= 2) {
                        visibleData.value = true
                        avatarData.value = true
                        nicknameData.value = convertList[0].nickname
                        countData.value = true
                        countDescData.value = convertList[1].countDesc
                    }
                    // Showing recommendations also clears both account tab lists, so the account
                    // strip empties while the recommendation cards appear.
                    if (convertList.isNotEmpty()) {
                        updateRecommendPersons(convertList)
                        tabListEntry.list = null
                        tabListEntry.smallList = null
                        listEvents.emit(Unit)
                        filterEvents.emit(Unit)
                    } else {
                        loadingData.postValue(true)
                        recommendVisibleData.value = false
                        tabListEntry.list = null
                        tabListEntry.smallList = null
                        listEvents.emit(Unit)
                        filterEvents.emit(Unit)
                    }
                    return@launch
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                finishLoading()
            }
        }
    }

    /**
     * The first person fills the first card. The second card is filled only when there are at
     * least two persons; persons after the second are not shown, but they stay in
     * recommendPersons.
     */
    private fun updateRecommendPersons(list: List<RecommendPersonModel>?) {
        recommendPersons = list
        if (!list.isNullOrEmpty()) {
            recommendVisibleData.value = true
            if (list.size == 1) {
                var person = list[0]
                selectedFlagData.value = true
                avatarUrlData.value = person.avatar
                firstNicknameData.value = person.nickname
                firstCountDescData.value = person.countDesc
                routeValue = person.route
            } else {
                var person = list[0]
                selectedFlagData.value = true
                avatarUrlData.value = person.avatar
                firstNicknameData.value = person.nickname
                firstCountDescData.value = person.countDesc
                routeValue = person.route

                person = list[1]
                secondFlagData.value = true
                secondAvatarData.value = person.avatar
                secondNicknameData.value = person.nickname
                secondCountData.value = person.countDesc
                secondRoute = person.route
            }
        }
    }

    /**
     * Follows every person in recommendPersons, not only the one or two shown on the cards. An
     * empty list returns before startLoading. The callback runs only when isResponseOk passes,
     * after loading has been finished.
     */
    fun oneKeyFollow(callback: () -> Unit) {
        viewModelScope.launch {
            try {
                val list = recommendPersons
                if (list.isNullOrEmpty()) {
                    return@launch
                }
                startLoading()
                val paramList =
                    list.map { return@map RequestRecommendPerson(it.ltUserId, it.bizUserId) }

                val response = repository.oneKeyFollow(paramList)

                if (isResponseOk(response)) {
                    finishLoading()
                    callback.invoke()
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                finishLoading()
            }
        }
    }


    /**
     * loadingData is posted false when accounts load, and true on the empty path and on an
     * exception. A response that fails isResponseValid leaves the lists alone and only sets the
     * checked flag.
     */
    fun querySpecialFollowList() {
        viewModelScope.launch {
            try {
                startLoading()
                val response = repository.querySpecialFollowList(sourceType)

                if (isResponseValid(response)) {
                    val list = response.entry?.specialFollowList ?: ArrayList()
                    if (list.isNotEmpty()) {
                        convertOfficialData(list)
                        loadingData.postValue(false)
                        recommendVisibleData.value = false
                    } else {
                        // 无特别关注时，满足条件则改为查询推荐人
                        if (JlBbxConfigure.getAppVersionCode() == 323 && sourceType != 0 && (JlBbxConfigure.getUserId()
                                ?: 0) > 0
                        ) {
                            queryRecommendPerson()
                        } else {
                            loadingData.postValue(true)
                            recommendVisibleData.value = false
                            tabListEntry.list = null
                            tabListEntry.smallList = null
                            listEvents.emit(Unit)
                            filterEvents.emit(Unit)
                        }
                    }
                }
                checkedFlagLiveData2.value = true
            } catch (e: Exception) {
                loadingData.postValue(true)
                checkedFlagLiveData2.value = true
            } finally {
                finishLoading()
            }
        }
    }

    /**
     * Builds the large and small models from each bean with a followLtUserId; beans without one
     * are skipped in both lists, so the indices stay aligned. Every model starts with check set to
     * false, and the one at position is checked after the loop. Example: othersUserId 42 with bean
     * ids 7, null and 42 gives the list [7, 42] with position 1.
     */
    private suspend fun convertOfficialData(list: List<MaterialFollowListBean>) {
        val largeList = ArrayList<AdapterItem>()
        val smallList = ArrayList<AdapterItem>()
        var position = 0

        list.forEachIndexed { index, bean ->
            if (bean.followLtUserId == null) {
                return@forEachIndexed
            }
            val ltUserId = bean.followLtUserId!!
            var check: Boolean
            // When othersUserId is set, the account with that id is preselected. If no bean
            // matches, position stays 0, so the first built account is selected. Without an id,
            // the first built account is chosen.
            if (othersUserId > 0) {
                check = ltUserId == othersUserId
                if (check) {
                    position = largeList.size
                }
            } else {
                // With no preselected id, position is reset to 0 for every bean, so the first
                // built account is the one checked.
                check = largeList.isEmpty()
                position = 0
            }

            // Filter tabs are fetched only for the preselected account and only when its
            // followUserType is 10. The large model and the small model each make their own
            // querySuperBrandTabList call.
            val model = MaterialOfficialAccountModel(
                userId = ltUserId,
                nickname = bean.nickName ?: "",
                avatar = AvatarUtil.formatAvatarUrl(bean.avatar),
                check = false,
                userType = bean.followUserType ?: 0,
                tabList =
                if (check && bean.followUserType == 10) {
                    querySuperBrandTabList(ltUserId)
                } else null
            )
            largeList.add(model)

            val modelSmall = MaterialOfficialAccountModel(
                userId = ltUserId,
                nickname = bean.nickName ?: "",
                avatar = AvatarUtil.formatAvatarUrl(bean.avatar),
                check = false,
                userType = bean.followUserType ?: 0,
                tabList =
                if (check && bean.followUserType == 10) {
                    querySuperBrandTabList(ltUserId)
                } else null,
                type = 1
            )
            smallList.add(modelSmall)
        }

        if (largeList.isNotEmpty()) {
            // position always points inside both lists, because it is taken from largeList.size
            // before the add and both lists grow together.
            val model = largeList[position]
            if (model is MaterialOfficialAccountModel) {
                model.check = true
                // Records the checked account, so the next load preselects it again.
                othersUserId = model.userId
                filterTabsData.postValue(model.tabList)
            }

        }
        if (smallList.isNotEmpty()) {
            val model = smallList[position]
            if (model is MaterialOfficialAccountModel) {
                model.check = true
            }
        }
        tabListEntry.list = largeList
        tabListEntry.smallList = smallList
        listEvents.emit(Unit)
        filterEvents.emit(Unit)
    }

    /**
     * Kotlin callers use setOthersUserId, while Java sees the method as updateOthersUserId. The
     * new id takes effect on the next convertOfficialData.
     */
    @JvmName("updateOthersUserId")
    fun setOthersUserId(id: Long) {
        othersUserId = id
    }

    /**
     * Fills missing tab lists for type-10 accounts in the large list only, one request after
     * another and without a loading indicator. tabEvents is emitted even when nothing was filled,
     * and an exception stops the loop before that emit.
     */
    fun silentQueryAllSuperBrandTabList() {
        viewModelScope.launch {
            try {
                tabListEntry.list?.let {list ->
                    list.forEach { adapterItem ->
                        if (adapterItem is MaterialOfficialAccountModel) {
                            if (adapterItem.userType == 10 && adapterItem.tabList.isNullOrEmpty()) {
                                adapterItem.tabList = querySuperBrandTabList(adapterItem.userId)
                            }
                        }
                    }
                }
                tabEvents.emit(Unit)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    //获取单个官号下的筛选列表
    private suspend fun querySuperBrandTabList(ltUserId: Long): List<MaterialCircleFilterVhModel>? {
        try {
            val response = repository.getSuperBrandTabList(ltUserId)
            if (isResponseValid(response)) {
                val entry = response.entry ?: return null
                val tabList = entry.tabList?: return null
                if (tabList.isNullOrEmpty()) return null
                return tabList.map {
                    return@map MaterialCircleFilterVhModel(
                        tabId = it.tabId ?: 0,
                        desc = it.tabName ?: "",
                        selected = it.checkFlag ?: false,
                        dateType = it.dateType,
                        tabExhibitionIds = it.tabExhibitionIds
                    )
                }
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return null
    }



    /**
     * An index outside recommendPersons, or a null recommendPersons, returns before startLoading.
     * A null ltUserId is sent as 0, with "1.1" passed along unchanged.
     */
    fun follow(index: Int, callback: (ltUserId: Long?) -> Unit) {
        viewModelScope.launch {
            try {
                val person = recommendPersons?.getOrNull(index) ?: return@launch
                startLoading()
                when (val response =
                    repository.followUser(person.ltUserId ?: 0, "1.1")) {
                    is CoroutineResult.Success -> {
                        val entry = response.data.entry
                        // The callback runs only when the follow succeeded with a focus-success
                        // entry. A success without it just ends, and the finally block finishes
                        // loading.
                        if (entry != null && entry.isFocusSuccess) {
                            finishLoading()
                            callback.invoke(person.ltUserId)
                            return@launch
                        }
                    }
                    is CoroutineResult.Error -> handleFollowError(response.exception)
                    else -> {}
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                finishLoading()
            }
        }
    }

}
