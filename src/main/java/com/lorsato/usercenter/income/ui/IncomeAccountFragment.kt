/*
 * Runs the income account page. The fragment inflates the generated binding and gives it the
 * IncomeAccountViewModel and a single Callback object. The layout then binds the ViewModel's
 * LiveData and sends its clicks and pulls into that callback. The callback passes tab, fold,
 * refresh and load-more actions to the ViewModel, and handles back, navigation and the tip dialog
 * itself. Record rows reach the list only through the records LiveData, which feeds
 * IncomeRecordAdapter. The first load starts once, from the flow type that newInstance stored in
 * the arguments.
 */
package com.lorsato.usercenter.income.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.widget.CommonBottomTipDialog
import com.lorsato.usercenter.R
import com.lorsato.usercenter.bean.FocusData
import com.lorsato.usercenter.income.viewmodel.IncomeAccountViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import income.databinding.IncomeAccountBindingBase
import router.IntentParams

/**
 * The income account page (IncomeActivity's gotoAccountDetail): the account's amounts, the flow
 * tabs and the flow records of the selected tab, with pull-to-refresh and load-more.
 */
class IncomeAccountFragment : CBaseFragment() {

    /** The page's clicks and pulls, bound by IncomeAccountBinding and its menu. */
    interface Callback : OnRefreshLoadMoreListener {
        fun onBackClick()
        fun onActionClick()
        fun onAccountClick(focusData: FocusData?)
        fun onSettingsClick(view: View)
        fun onTipClick()
        fun onFlowTypeClick(flowType: Int)
    }

    /**
     * Scoped to this fragment, so it outlives a recreated view and keeps the loaded pages and the
     * selected tab.
     */
    private val vm by viewModels<IncomeAccountViewModel>()

    private lateinit var binding: IncomeAccountBindingBase

    /**
     * Held by the fragment, not the view, so one adapter serves every view this fragment creates.
     */
    private val recordAdapter = IncomeRecordAdapter()

    /**
     * One instance handed to the binding. Each method either forwards to the ViewModel or acts on
     * the fragment itself.
     */
    private val callback = object : Callback {
        override fun onBackClick() {
            activity?.onBackPressed()
        }

        override fun onActionClick() {
            // Opens income search through the commission route's gotoIncomeSearch action and
            // passes this class's simple name.
            IntentParams.navigate("$PATH_INCOME?action=gotoIncomeSearch", IncomeAccountFragment::class.java.simpleName)
        }

        override fun onAccountClick(focusData: FocusData?) {
            // A null card, for example before the follow card has loaded, makes the tap do
            // nothing.
            focusData ?: return
            IntentParams.jump(viewLifecycleOwner, focusData.route, IncomeAccountFragment::class.java.name, context)
        }

        override fun onSettingsClick(view: View) {
            // The view is not used; the tap only flips the ViewModel's fold state.
            vm.toggleCollapse()
        }

        override fun onTipClick() {
            // Shown on the child fragment manager, so the dialog belongs to this fragment.
            CommonBottomTipDialog().apply {
                setTitle(this@IncomeAccountFragment.getString(R.string.usercenter_income_tip_title))
                setContent(this@IncomeAccountFragment.getString(R.string.usercenter_income_tip))
                setConfirm(this@IncomeAccountFragment.getString(R.string.common_confirm))
            }.show(childFragmentManager)
        }

        override fun onFlowTypeClick(flowType: Int) {
            vm.selectFlowType(flowType)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Reloads both the amounts and page 1 of the current tab. The pull ends once the
            // ViewModel's swipeEnabled turns true.
            vm.refresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Asks for the page after the last one that arrived.
            vm.loadMore()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IncomeAccountBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's LiveData bindings update only with a lifecycle owner. Using the view's
        // lifecycle stops them when the view goes away.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setListener(callback)
        view.findViewById<RecyclerView>(R.id.rv).adapter = recordAdapter
        vm.records.observe(viewLifecycleOwner) { recordAdapter.setData(it) }
        // Loads only on first creation, so recreating the view does not load again. A missing
        // argument reads as 0, which start treats as the income tab.
        if (savedInstanceState == null) vm.start(arguments?.getInt(FLOW_TYPE) ?: 0)
    }

    companion object {
        private const val FLOW_TYPE = "flowType"
        private const val PATH_INCOME = "/usercenter/module/commission"

        /**
         * The flow type travels in the arguments. Only FLOW_WITHDRAW switches the tab; any other
         * value keeps income.
         */
        fun newInstance(flowType: Int): IncomeAccountFragment = IncomeAccountFragment().apply {
            arguments = Bundle().apply { putInt(FLOW_TYPE, flowType) }
        }
    }
}
