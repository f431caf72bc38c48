/*
 * Shows two ranked lists as pages of a tabbed ViewPager, driven by PushViewModel, with share,
 * detail-page and analytics actions wired to their clicks. The pushType, id and incomeType values
 * from createInstance are passed to vm.setupTab, and pushType also picks which analytics event
 * names are logged. onCreateView returns the lazily inflated root, then onActivityCreated reads
 * initOnce, which runs initViewModel, initListener, initView and subscribeUI once, in that order.
 * Selecting a page switches the view model's rank type, and its two LiveData lists feed the two
 * page adapters.
 */
package com.lorsato.usercenter.push.ui

import adapter.PushPagerAdapter
import adapter.PushRankAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.umeng.analytics.MobclickAgent
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.widget.OnNavigationListener
import com.lorsato.common_service.service.share.IShareService
import com.lorsato.usercenter.R
import com.lorsato.usercenter.push.model.PushFansUpModel
import com.lorsato.usercenter.push.model.PushIncomeUpModel
import com.lorsato.usercenter.push.model.PushRankVhModel
import com.lorsato.usercenter.push.viewmodel.PushViewModel
import com.lorsato.utils.data.TimeUtil
import com.lorsato.utils.device.StatusBarUtil
import java.util.ArrayList
import navigation.Navigator
import refresh.RefreshLayoutCallback
import refreshlistener.OnRefreshLoadMoreListener
import services.ServiceProvider
import ui.PushFragmentBinding
import ui.PushListPageBinding

class PushFragment : CBaseFragment() {

    private val shareService: IShareService by lazy {
        ServiceProvider.getShareService()
    }

    /**
     * Bundles navigation, refresh/load-more and both item-event callbacks with a back click, so
     * one EventListener instance can be handed to the layout binding.
     */
    interface PushFragmentListener : OnNavigationListener, OnRefreshLoadMoreListener, PushFansUpModel.OnItemEventListener, PushIncomeUpModel.OnItemEventListener {
        fun onBackClick()
    }

    private val binding: PushFragmentBinding by lazy {
        PushFragmentBinding.inflate(layoutInflater)
    }

    /**
     * binding1 and binding2 inflate the same page layout twice, so each page gets its own
     * RecyclerView; their roots become pages 0 and 1 in mPagerAdapter.
     */
    private val binding1: PushListPageBinding by lazy {
        PushListPageBinding.inflate(layoutInflater)
    }

    private val binding2: PushListPageBinding by lazy {
        PushListPageBinding.inflate(layoutInflater)
    }

    private val vm: PushViewModel by lazy {
        getViewModel(PushViewModel::class.java)
    }

    /**
     * Kotlin's lazy runs this block only on the first read, so later reads do nothing. subscribeUI
     * comes last so that vm.refresh runs only after the binding has its view model and both
     * observers are registered.
     */
    private val initOnce by lazy {
        initViewModel()
        initListener()
        initView()
        subscribeUI()
    }

    private val mAdapter1: PushRankAdapter by lazy {
        PushRankAdapter(adapterListener)
    }

    private val mAdapter2: PushRankAdapter by lazy {
        // The second adapter is given an extra argument of 2, while mAdapter1 uses the adapter's
        // default.
        PushRankAdapter(adapterListener, 2)
    }

    private val eventListener = EventListener()

    /**
     * This is a plain property, so it is set during construction, before any read of the lazy
     * mAdapter1 or mAdapter2 can use it.
     */
    private val adapterListener = AdapterListener()

    companion object {
        private const val PUSH_TYPE = "pushType"
        private const val ID = "id"
        private const val INCOME_TYPE = "incomeType"

        // The three values are stored only in arguments. They are read back in onCreate, in
        // initViewModel and on each share click.
        fun createInstance(pushType: Int, id: Long, incomeType: Int): PushFragment {
            val fragment = PushFragment()
            val bundle = Bundle()
            bundle.putInt(PUSH_TYPE, pushType)
            bundle.putLong(ID, id)
            bundle.putInt(INCOME_TYPE, incomeType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private inner class AdapterListener : PushRankAdapter.Listener {

        // Opens the share dialog with the item's share params and reports the share event; the
        // event name depends on the push type
        override fun onShareClick(model: PushRankVhModel) {
            shareService.showShareDialog(childFragmentManager, arrayListOf(model.postShareParams), arrayListOf(model.cardShareParams))
            // With no arguments, the result is null, and like any pushType other than 1 or 2 it
            // logs nothing.
            when (arguments?.getInt(PUSH_TYPE)) {
                1 -> {
                    MobclickAgent.onEvent(requireActivity(), "share_pitemFromPushFans")
                }
                2 -> {
                    MobclickAgent.onEvent(requireActivity(), "share_pitemFromPushCommission")
                }
            }
        }

        override fun onRankClick(model: PushRankVhModel) {
            // rankType 1 opens the goods detail by pitemId, and 2 opens the exhibition park by its
            // id. Any other value does nothing.
            when (model.rankType) {
                1 -> {
                    Navigator.goGoodsDetail(model.pitemId, model.exhibitionParkType, from = "USER_CENTER")
                }
                2 -> {
                    Navigator.goExhibitionPark(model.exhibitionParkId, model.exhibitionParkType, from = "USER_CENTER")
                }
            }
        }

        override fun onErrorClick(errCode: Int) {
            vm.loadTab(errCode)
        }
    }

    private fun initView() {
        binding.viewPager.apply {
            adapter = mPagerAdapter
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Page positions map to rank types as 0 to 1 and 1 to 2, matching the order of
                // views in mPagerAdapter.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            vm.setRankType(1)
                        }
                        1 -> {
                            vm.setRankType(2)
                        }
                    }
                }
            })
        }
        // This is called after the adapter is set, so the tabs can read their titles from
        // mPagerAdapter.
        binding.tabLayout.setViewPager(binding.viewPager)

        binding1.recyclerView.run {
            adapter = mAdapter1
            // With no item animator, setData replacing a list shows no change animations.
            itemAnimator = null
        }

        binding2.recyclerView.run {
            adapter = mAdapter2
            itemAnimator = null
        }
    }

    private val mPagerAdapter by lazy {
        val viewList = ArrayList<View>()
        viewList.add(binding1.root)
        viewList.add(binding2.root)
        // The titles must stay in the same order as viewList so that each tab labels its own page.
        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.usercenter_push_today_sale_list))
        titleList.add(getString(R.string.usercenter_push_share_goods))
        PushPagerAdapter(viewList, titleList)
    }

    private fun initViewModel() {
        binding.setVm(vm)
        arguments?.apply {
            // The literal 1 is the same rank type that onPageSelected uses for page 0. If a key is
            // missing, Bundle returns 0. Without arguments, setupTab is not called at all.
            vm.setupTab(getInt(PUSH_TYPE), 1, getLong(ID), getInt(INCOME_TYPE))
        }
    }

    private fun subscribeUI() {
        vm.listLiveData1.observe(this) {
            // A null emission is skipped, so the adapter keeps its previous list.
            it ?: return@observe
            mAdapter1.setData(it)
        }
        vm.listLiveData2.observe(this) {
            it ?: return@observe
            mAdapter2.setData(it)
        }
        vm.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The status bar is set white on every attach, before the view exists.
        StatusBarUtil.setStatusBarColorWhite(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading the lazy property is what runs the one-time setup.
        initOnce
    }

    private inner class EventListener : PushFragmentListener {
        override fun onLoadMore(refreshLayout: RefreshLayoutCallback) {
            vm.loadData()
        }

        override fun onRefresh(refreshLayout: RefreshLayoutCallback) {
        }

        override fun onErrorRefreshClick() {
            vm.refresh()
        }

        override fun goFans() {
            Navigator.goFansList("Push")
        }

        override fun goIncome() {
            // Passes the current year and month from TimeUtil along with the fixed values 1, -1
            // and key "push".
            Navigator.goIncomeDetail(1, TimeUtil.getYear(), TimeUtil.getMonth(), -1, key = "push")
        }

        override fun onBackClick() {
            activity?.onBackPressed()
        }

        override fun onNavigationBack() {
            // Both back paths end in activity.onBackPressed. If the fragment is detached, activity
            // is null and nothing happens.
            onBackClick()
        }

    }

    private fun initListener() {
        binding.setListener(eventListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs a page-view event chosen by pushType. Other values, or missing arguments, log
        // nothing.
        when (arguments?.getInt(PUSH_TYPE)) {
            1 -> {
                MobclickAgent.onEvent(requireActivity(), "pager_push_fans")
            }
            2 -> {
                MobclickAgent.onEvent(requireActivity(), "pager_push_commission")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the same lazily inflated root on every call; inflater and container are not
        // used.
        return binding.root
    }
}
