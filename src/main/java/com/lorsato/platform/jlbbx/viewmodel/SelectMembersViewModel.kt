/*
 * setArgs stores the mode and seeds the selection, then sets argsData. switchMap turns each new
 * argsData value into a fresh Pager whose MembersSource loads the rows. The selection map is
 * shared: toggleMember edits it, MembersSource reads it to tick rows as pages load, and
 * confirmSelection posts its values in insertion order. setArgs must run first, since no pages
 * load until argsData has a value.
 */
package com.lorsato.platform.jlbbx.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.lorsato.common.utils.EventBusUtil
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.platform.jlbbx.bean.MyUserBean
import com.lorsato.platform.jlbbx.bean.request.RequestQueryMyFans
import com.lorsato.platform.jlbbx.bean.request.RequestQueryMyFollower
import com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.SelectMembersArgs
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.SelectMembersArgs.Member
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.SelectMembersArgs.SelectMode
import com.lorsato.utils.view.ToastUtil
import config.JlBbxConfigure
import materialapi.MaterialService

/**
 * The member picker. EditAdd pages the user's fans (members already in the list left out),
 * SpecialFocus pages the users they follow (the list's members ticked); EditRemove and AutoSave pick
 * from the list itself. At most maxSelectCount members are ticked; confirming posts the ticked
 * members as a [SelectMembersResult] on the app's EventBus.
 */
class SelectMembersViewModel(application: Application) : BbxBaseViewModel(application) {
    private val api by lazy { JlBbxConfigure.retrofit.create(MaterialService::class.java) }
    private val argsData = MutableLiveData<SelectMembersArgs>()
    /**
     * Keyed by ltUserId, so a member is ticked at most once. Insertion order is the order
     * confirmSelection posts.
     */
    private val selected = LinkedHashMap<Long, Member>()

    /**
     * Copied from args so confirmSelection can report it. It stays EditAdd until setArgs runs.
     */
    var selectMode: SelectMode = SelectMode.EditAdd
        private set

    val errorState = MutableLiveData(false)
    /**
     * Reset after every change to the selection, so it always equals the number of ticked members.
     */
    val selectedCount = MutableLiveData(0)

    /**
     * Each new args value replaces the Pager, so paging restarts from page 1 with the new mode and
     * list. cachedIn keeps the loaded pages in viewModelScope.
     */
    val pagingData: LiveData<PagingData<SelectMembersItemVhModel>> = argsData.switchMap { args ->
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { MembersSource(args) }.liveData
    }.cachedIn(viewModelScope)

    fun setArgs(args: SelectMembersArgs) {
        selectMode = args.selectMode
        selected.clear()
        // Only SpecialFocus starts with the list's members ticked; every other mode starts empty.
        // Clearing first drops ticks left by an earlier setArgs.
        if (args.selectMode == SelectMode.SpecialFocus) args.list.forEach { selected[it.ltUserId] = it }
        selectedCount.value = selected.size
        // Set last, so the new source reads the selection already seeded above.
        argsData.value = args
    }

    fun toggleMember(item: SelectMembersItemVhModel) {
        val id = item.member.ltUserId
        // remove returns null when the id was not ticked, so this branch ticks it; otherwise the
        // call has just unticked it. Example: with maxSelectCount 3 and three already ticked, a
        // fourth shows the toast and leaves the row and count as they were.
        if (selected.remove(id) == null) {
            // With no args set there is no limit.
            val max = argsData.value?.maxSelectCount ?: Int.MAX_VALUE
            if (selected.size >= max) {
                ToastUtil.show(getApplication(), "最多选择${max}人")
                return
            }
            selected[id] = item.member
        }
        // Syncs the row's own flag with the map, so the row redraws without a reload.
        item.selected.set(selected.containsKey(id))
        selectedCount.value = selected.size
    }

    fun confirmSelection() {
        EventBusUtil.post(SelectMembersResult(selectMode, selected.values.toList()))
    }

    /** The picker's answer: the mode it ran in and the members ticked at confirm. */
    data class SelectMembersResult(val selectMode: SelectMode, val members: List<Member>)

    /**
     * An inner class, so every load reads the current selected map.
     */
    private inner class MembersSource(private val args: SelectMembersArgs) : PagingSource<Int, SelectMembersItemVhModel>() {
        /**
         * With no refresh key, a refresh starts again from the first page.
         */
        override fun getRefreshKey(state: PagingState<Int, SelectMembersItemVhModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SelectMembersItemVhModel> {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            val members: List<Member>
            val hasNext: Boolean
            when (args.selectMode) {
                SelectMode.EditAdd, SelectMode.SpecialFocus -> {
                    // A thrown call or a false status becomes LoadResult.Error, which the paging
                    // UI can show or retry.
                    val resp = try {
                        if (args.selectMode == SelectMode.EditAdd) api.queryMyFansPage(RequestQueryMyFans(page, PAGE_SIZE))
                        else api.queryMyFollowerPage(RequestQueryMyFollower(page, PAGE_SIZE))
                    } catch (e: Exception) {
                        return LoadResult.Error(e)
                    }
                    if (!resp.status) return LoadResult.Error(IllegalStateException(resp.message))
                    // In EditAdd, fans already in the list are filtered out, so a page may hold
                    // fewer than PAGE_SIZE rows, or none, while hasNext is still true.
                    val existing = args.list.map { it.ltUserId }.toSet()
                    members = resp.entry?.list.orEmpty().mapNotNull { it.toMember() }
                        .filter { args.selectMode != SelectMode.EditAdd || it.ltUserId !in existing }
                    hasNext = resp.entry?.hasNext == true
                }
                SelectMode.EditRemove, SelectMode.AutoSave -> {
                    // Pages through args.list locally. With PAGE_SIZE 20 and 45 members, page 3
                    // has from = 40 and gives items 40 to 44. hasNext is false because 60 is not
                    // less than 45.
                    val from = (page - 1) * PAGE_SIZE
                    members = args.list.drop(from).take(PAGE_SIZE)
                    hasNext = from + PAGE_SIZE < args.list.size
                }
            }
            // Rows are ticked from the current selection, so reloaded pages keep ticks made
            // earlier.
            return LoadResult.Page(
                members.map { SelectMembersItemVhModel(it, selected.containsKey(it.ltUserId)) },
                if (page == 1) null else page - 1,
                if (hasNext) page + 1 else null
            )
        }
    }

    /**
     * Users with no ltUserId become null and are dropped by mapNotNull. Other missing fields
     * become empty strings.
     */
    private fun MyUserBean.MyUser.toMember(): Member? =
        ltUserId?.let { Member(it, nickName.orEmpty(), avatar.orEmpty(), remarkName.orEmpty()) }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
