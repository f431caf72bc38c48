/*
 * Shows a paged list of video items from MineVideoViewModel in a RecyclerView, with
 * pull-to-refresh and actions on each item. In onViewCreated, the view model's paged data is
 * collected into the adapter. The adapter's load state drives the loading indicator and ends the
 * refresh animation. Two callback objects split the work: listener is bound to the layout for
 * back, refresh and load-finished, while adapterListener handles item taps. Delete, re-create and
 * share go to the view model, and download opens a progress dialog.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.databinding.generated.BbxFragmentMineVideoBinding as MineVideoBinding
import app.tordavex.MineVideoClickListener
import app.tordavex.SingleItemBinder
import com.lorsato.autotrack.AutoTrack
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.model.MineVideoModel
import com.lorsato.platform.jlbbx.track.TrackMineVideoDownloadClickModel
import com.lorsato.platform.jlbbx.track.TrackMineVideoShareClickModel
import com.lorsato.platform.jlbbx.ui.activity.BBXVideoActivity
import com.lorsato.platform.jlbbx.ui.dialog.ProgressDialogFragment
import com.lorsato.platform.jlbbx.viewmodel.MineVideoViewModel
import com.lorsato.utils.view.ClipboardUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MineVideoFragment : BbxBaseFragment() {

    private val binding by lazy { MineVideoBinding.inflate(layoutInflater) }
    private val vm by lazy { getViewModel(MineVideoViewModel::class.java) }
    /**
     * Lazy init lets the adapter refer to adapterListener, which is declared below it; an eager
     * initializer here would read it before it is set.
     */
    private val adapter by lazy { SingleItemBinder(adapterListener) }
    private val listener by lazy {
        object : ListCallback {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                // Restarts paging through the adapter; the refresh animation is stopped by the
                // load-state collector in onViewCreated, not here.
                adapter.refresh()
            }

            override fun onLoadFinished() {
                // Nothing in this fragment sets hasMore back to true.
                vm.hasMore.value = false
            }
        }
    }
    private val adapterListener: MineVideoClickListener by lazy {
        object : MineVideoClickListener {
            override fun onTextLongClick(item: MineVideoModel): Boolean {
                // Returning true consumes the long press, so no ordinary click follows it.
                ClipboardUtil.copyText(requireContext(), item.textContent)
                showToast("")
                return true
            }

            override fun onVideoClick(item: MineVideoModel) {
                // Taps on items whose videoStatus is anything other than 1 are ignored.
                if (item.videoStatus == 1) {
                    BBXVideoActivity.start(requireContext(), item.videoUrl, "")
                }
            }

            override fun onDeleteClick(item: MineVideoModel) {
                vm.deleteVideo(item)
            }

            override fun onCreateClick(item: MineVideoModel) {
                // The callback refreshes the adapter so the list reloads once the view model
                // reports the re-creation.
                vm.reCreateVideo(item) {
                    adapter.refresh()
                }
            }

            override fun onShareClick(item: MineVideoModel) {
                // The tracking event is sent before sharing starts, so it is recorded even if
                // sharing fails.
                AutoTrack.getInstance().track(TrackMineVideoShareClickModel(item.videoId))
                vm.shareVideo(requireContext(), item)
            }

            override fun onDownloadClick(item: MineVideoModel) {
                AutoTrack.getInstance().track(TrackMineVideoDownloadClickModel(item.videoId))
                // The dialog is hosted by the child fragment manager and gets a one-element list
                // holding this item's URL.
                ProgressDialogFragment.show(childFragmentManager, arrayListOf(item.videoUrl), 1, 0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.listener = listener
        binding.recyclerView.adapter = adapter
        // With collectLatest, a newer PagingData cancels the pending submitData for the previous
        // one.
        lifecycleScope.launch {
            vm.pagedData.collectLatest {
                adapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // Only the refresh state is checked; NotLoading and Error both hide the indicator.
                when (it.refresh) {
                    is LoadState.Loading -> showLoading()
                    is LoadState.NotLoading -> hideLoading()
                    is LoadState.Error -> hideLoading()
                }
                // Ends the pull-to-refresh animation on both success and error.
                if (it.refresh !is LoadState.Loading) binding.refreshLayout.finishRefresh()
            }
        }
    }

    companion object {
        fun create(): MineVideoFragment {
            return MineVideoFragment()
        }
    }
}
