/*
 * Pages the user's own video list from a repository through a Paging Pager, and lets the user
 * delete, re-create or share a video. A successful delete does not refetch the list. It appends an
 * ItemRemoved event to a StateFlow, and pagedData combines the cached paging stream with that
 * event list so removed items are filtered out of every emission. When loading stops, the paging
 * source sets noMoreData and appends either an empty-state row or a no-more-data row as the last
 * item.
 */
package com.lorsato.platform.jlbbx.viewmodel

import listadapter.ListItem
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.filter
import materialapi.MaterialService as JlBbxApi
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.platform.jlbbx.bean.MineVideoEntryBean
import com.lorsato.common.exception.ApiStatusFailException
import com.lorsato.platform.jlbbx.model.BbxNoMoreDataVhModel
import com.lorsato.platform.jlbbx.model.MineVideoEmptyVhModel
import com.lorsato.platform.jlbbx.model.MineVideoModel
import com.lorsato.platform.jlbbx.util.SystemShareUtil
import com.lorsato.platform.jlbbx.util.VideoListEvent
import config.JlBbxConfigure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import repository.MineVideoRepository

class MineVideoViewModel(application: Application) : BbxBaseViewModel(application) {

    /**
     * Built on first use from the configured Retrofit instance.
     */
    private val repository: MineVideoRepository by lazy {
        MineVideoRepository(
            JlBbxConfigure.retrofit.create(JlBbxApi::class.java)
        )
    }

    val hasMore = MutableLiveData<Boolean>(true)
    val noMoreData = MutableLiveData<Boolean>(false)

    /**
     * This list only grows, so each later PagingData emission is filtered by every past removal;
     * deleting A and then B gives [ItemRemoved(A), ItemRemoved(B)].
     */
    private val events = MutableStateFlow<List<VideoListEvent>>(emptyList())

    fun deleteVideo(item: MineVideoModel) {
        viewModelScope.launch {
            try {
                val response = repository.deleteVideo(item.videoId)
                if (isDeleteOk(response)) {
                    // Assigning a new list, rather than mutating the old one, is what makes the
                    // StateFlow emit and the combine re-run.
                    events.value = events.value + VideoListEvent.ItemRemoved(item)
                    showToast("删除成功")
                }
            } catch (e: Exception) {
                showError(e)
            }
        }
    }


    fun reCreateVideo(
        item: MineVideoModel,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            try {
                val response = repository.createVideo(
                    videoId = item.videoId
                )
                if (isCreateOk(response)) {
                    // The callback runs only when the response passes isCreateOk; exceptions go to
                    // showError instead.
                    callback()
                }
            }  catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun shareVideo(context: Context, item: MineVideoModel) {
        // prepareShare runs before the system share starts, and shareFinished runs from its
        // completion lambda.
        prepareShare()
        SystemShareUtil.systemVideoShare(
            context = context,
            url = item.videoUrl
        ) {
            shareFinished()
        }
    }

    /**
     * cachedIn comes before combine, so a new events value re-filters the cached pages instead of
     * reloading them; fold applies the events in order, starting from the unfiltered data.
     */
    val pagedData: Flow<PagingData<ListItem>> by lazy {
        pager.flow
            .cachedIn(viewModelScope)
            .combine(events) { pagingData, events ->
                events.fold(pagingData) { acc, event ->
                    acc.applyVideoEvent(event)
                }
            }
    }


    /**
     * Keys are 1-based page numbers, and each load requests 10 items.
     */
    private val pager = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        initialKey = 1
    ) {
        MineVideoPagingSource()
    }

    inner class MineVideoPagingSource : PagingSource<Int, ListItem>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
            return try {
                // A null key falls back to page 1.
                val response = repository.getVideoList(params.key ?: 1)

                if (isCreateOk(response)) {
                    val totalData = response.entry
                    val videoList = totalData.toVideoModels()
                    val key = params.key
                    // Examples: page 1 with no videos adds the empty-state row and stops; hasNext
                    // == 0 adds the footer row and stops; otherwise page 3 leads to key 4.
                    val nextKey = when {
                        key == 1 && videoList.isEmpty() -> {
                            videoList.add(MineVideoEmptyVhModel())
                            noMoreData.value = true
                            null // 手动设置null，不再加载下一页
                        }

                        response.hasNext == 0 -> {
                            videoList.add(BbxNoMoreDataVhModel())
                            noMoreData.value = true
                            null // 手动设置null，不再加载下一页
                        }

                        else -> key?.plus(1)
                    }
                    // prevKey is null, so paging only moves forward.
                    LoadResult.Page(
                        data = videoList,
                        prevKey = null,
                        nextKey = nextKey
                    )
                } else {
                    LoadResult.Error((ApiStatusFailException(response.responseCode, response.message)))
                }
            } catch (e: Exception) {
                // Only the message of the caught exception is kept in the new Exception.
                LoadResult.Error(Exception(e.message))
            }
        }

        /**
         * A null refresh key makes a refresh start again from initialKey 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? = null
    }


    /**
     * An item is removed when it is equal to the event's item under MineVideoModel's equals.
     */
    private fun PagingData<ListItem>.applyVideoEvent(event: VideoListEvent): PagingData<ListItem> =
        when (event) {
            is VideoListEvent.ItemRemoved ->
                filter { event.item != it }
        }


    /**
     * A null bean or a null videoList gives an empty list. The result is mutable so the load can
     * append a footer row. A null status becomes 0 and null strings become empty.
     */
    private fun MineVideoEntryBean?.toVideoModels(): MutableList<ListItem> {
        val list = this?.videoList ?: return mutableListOf()

        return list.map { data ->
            MineVideoModel().apply {
                this.videoId = data.videoId
                this.textContent = data.textData.orEmpty()
                this.publishTimeStr = data.createTimeText.orEmpty()
                this.videoStatus = data.videoStatus ?: 0
                this.videoUrl = data.videoUrl.orEmpty()
                this.defaultImg = data.defaultImg.orEmpty()
            }
        }.toMutableList()
    }

}
