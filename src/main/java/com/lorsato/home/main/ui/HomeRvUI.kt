/*
 * Drives the home screen's main list, keeping one instance per lifecycle owner in a weak map until
 * that owner is destroyed. bind must run before scrollToAssemble, because it fills the lateinit
 * fields that method reads. Scrolling the main list shows or hides the tab strip according to
 * whether the first visible row has reached the anchor model. When scrolling stops, it sends an
 * exposure event and recomputes hot-cake visibility. Scrolls of the tab list are forwarded to an
 * inner list held by the adapter.
 */
package com.lorsato.home.main.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import homeadapter.RvAdapter
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.utils.showOrHide
import com.lorsato.common.utils.resColor
import com.lorsato.home.R
import com.lorsato.home.main.model.HomeHotCakeAndSecKillAndRankVhModel
import com.lorsato.home.main.track.HomeExposureUtil
import com.lorsato.home.main.viewmodel.AssembleViewModel
import com.lorsato.home.main.viewmodel.HomeMainViewModel
import com.lorsato.home.main.viewmodel.HomeViewModel
import databinding.HomeRvBinding
import listadapter.ListItem as ItemModel
import java.util.HashMap
import java.util.WeakHashMap

class HomeRvUI private constructor() : DefaultLifecycleObserver {

    companion object {
        /**
         * Keys are held weakly, so a collected owner drops its entry; onDestroy also removes it
         * explicitly.
         */
        private val instances = WeakHashMap<LifecycleOwner, HomeRvUI>()

        fun find(owner: LifecycleOwner): HomeRvUI? {
            return instances[owner]
        }

        /**
         * A new instance is registered as the owner's observer so onDestroy clears its entry;
         * later calls return the stored instance without adding another observer.
         */
        fun getOrCreate(owner: LifecycleOwner): HomeRvUI {
            return instances[owner] ?: HomeRvUI().also {
                instances[owner] = it
                owner.lifecycle.addObserver(it)
            }
        }
    }

    private lateinit var binding: HomeRvBinding
    private lateinit var rvAdapter: RvAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var assemble: AssembleViewModel

    fun bind(
        binding: HomeRvBinding,
        rvAdapter: RvAdapter,
        assemble: AssembleViewModel,
        vm: HomeViewModel,
        parentVm: HomeMainViewModel,
        onScrollTabVisibleChange: ((visible: Boolean) -> Unit),
        onBackToTopClick: () -> Unit
    ) {
        this.binding = binding
        this.rvAdapter = rvAdapter
        // The cast requires the list to already have a LinearLayoutManager; any other manager
        // throws here.
        this.layoutManager = binding.rv.layoutManager as LinearLayoutManager
        this.assemble = assemble

        // The binding's lifecycleOwner must be set before bind, or the non-null assertion throws.
        parentVm.backToTopEvent.observe(binding.lifecycleOwner!!) {
            onBackToTop(binding, parentVm, onBackToTopClick, it)
        }

        binding.include.root.setBackgroundColor(R.color.white.resColor())
        binding.rv.adapter = rvAdapter
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // 记录各位置首个可见子项的高度
            private val heights = HashMap<Int, Int>()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibileItem = layoutManager.findFirstVisibleItemPosition()

                // Tab visibility is judged against the anchor's adapter position: with the anchor
                // at 3, a first visible row of 2 hides the tab and 3 or more shows it; if the
                // anchor is absent, indexOf gives -1 and the tab is always shown.
                val i = rvAdapter.items.indexOf(assemble.anchorModel)
                // Returns early when the list has no attached children, leaving the tab state
                // unchanged.
                val item = recyclerView.getChildAt(0) ?: return

                heights[firstVisibileItem] = item.height
                if (firstVisibileItem < i) {
                    // 未滚动到组件区域时隐藏tab
                    binding.llTab.showOrHide(false)
                    parentVm.updateTabShow(false)
                    onScrollTabVisibleChange.invoke(false)
                } else {
                    binding.llTab.showOrHide(true)
                    parentVm.updateTabShow(true)
                    onScrollTabVisibleChange.invoke(true)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 滚动停止时上报曝光埋点
                        val bean = BehaviourBean()
                        bean.currentObjId = "com.lorsato.home.main.model.HomeExhibitionVhModel"
                        bean.currentPage = "com.lorsato.home.main.ui.HomeFragment"
                        bean.currentBlock = "homeExhibitionList"
                        bean.behaviorType = "exposure"
                        val queryMap = HashMap<String, Any?>().apply {
                            put("exhibitionId", HomeExposureUtil.id)
                            put("currentPosition", HomeExposureUtil.index)
                        }
                        bean.features = queryMap
                        AutoTrack.getInstance().track(bean)
                        updateTabVisibility(vm, recyclerView)
                    }
                }
            }
        })

        // tab列表滚动时同步滚动内部列表
        val scrollForwarder = ScrollForwarder(rvAdapter)
        // The forwarder is stored in the tab list's tag, the same slot ScrollForwarder reads on
        // the inner list to find a listener to suspend.
        binding.include.rvTab.tag = scrollForwarder
        binding.include.rvTab.addOnScrollListener(scrollForwarder)
    }

    /**
     * 一键置顶
     */
    private fun onBackToTop(
        binding: HomeRvBinding,
        parentVm: HomeMainViewModel,
        onBackToTopClick: () -> Unit,
        t: Unit?
    ) {
        binding.rv.scrollToPosition(0)
        binding.llTab.showOrHide(false)
        parentVm.updateTabShow(false)
        onBackToTopClick.invoke()
    }

    /**
     * Jumps back to the anchor only when the first visible row is at or past it; e.g. anchor 5 and
     * first row 8 scrolls to 5, while first row 2 does nothing.
     */
    fun scrollToAssemble() {
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val indexOf = rvAdapter.items.indexOf(assemble.anchorModel)
        if (firstVisibleItem >= indexOf) {
            layoutManager.scrollToPosition(indexOf)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        instances.remove(owner)
    }

    class ScrollForwarder(private val adapter: RvAdapter) : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // Does nothing until the adapter exposes an inner binding with a list view.
            val vh = adapter.innerRvBinding ?: return
            val innerRv = vh.rv ?: return

            val listener = innerRv.tag as? RecyclerView.OnScrollListener

            // The inner list's tagged listener is detached around scrollBy so it does not react to
            // this forwarded scroll, then reattached.
            listener?.let { innerRv.removeOnScrollListener(it) }

            innerRv.scrollBy(dx, dy)

            listener?.let { innerRv.addOnScrollListener(it) }
        }
    }

    /**
     * 根据可见区域内是否包含热卖模块更新状态
     */
    fun updateTabVisibility(vm: HomeViewModel, rv: RecyclerView) {
        // With the switch off, hot-cake is reported hidden without reading the list.
        if (!vm.hotCakeSwitch.isOn) {
            vm.updateHotCakeShow(false)
            return
        }
        val lm = rv.layoutManager as LinearLayoutManager? ?: return
        val data = vm.itemList.value ?: return

        val begin = lm.findFirstVisibleItemPosition()
        val end = lm.findLastVisibleItemPosition()
        // Skips when the last visible position lies beyond the data list or the range is inverted.
        if (data.size <= end || end < begin) return
        if (end == begin) {
            vm.updateHotCakeShow(isHotCakeVm(data.getOrNull(begin)))
        } else {
            // Reports rows in order and stops at the first hot-cake row, so the final value is
            // true if any visible row is one; e.g. rows 2..4 with hot-cake at 3 send false, then
            // true.
            for (i in begin..end) {
                val isHotCake = isHotCakeVm(data.getOrNull(i))
                vm.updateHotCakeShow(isHotCake)
                if (isHotCake) break
            }
        }
    }

    private fun isHotCakeVm(item: ItemModel?): Boolean = item is HomeHotCakeAndSecKillAndRankVhModel
}
