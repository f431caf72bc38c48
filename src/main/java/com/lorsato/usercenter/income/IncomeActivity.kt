/*
 * Hosts one income-related fragment, picked by the action on the intent that opened this routed
 * screen. onCreate sets the layout, then initData reads the action and string parameters, turns
 * the numeric ones into Ints and calls one show method. Each show method places its fragment,
 * built with the parsed values, in fragment_container.
 */
package com.lorsato.usercenter.income

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.utils.toIntOrDefault
import com.lorsato.usercenter.R
import com.lorsato.usercenter.income.ui.IncomeAccountFragment
import com.lorsato.usercenter.income.ui.IncomeActivityFragment
import com.lorsato.usercenter.income.ui.IncomeDetailFragment
import com.lorsato.usercenter.income.ui.IncomeSearchFragment
import com.lorsato.usercenter.mine.ui.MineFragment
import router.IntentParams

@Route(path = "/usercenter/module/commission", name = "用户收入模块")
class IncomeActivity : CBaseActivity() {

    /**
     * Action names and parameter keys matched against what IntentParams reads from the intent;
     * changing one stops intents built with the old string from matching.
     */
    companion object {
        private const val FLOW_TYPE = "flowType"
        private const val ACCOUNT = "gotoAccountDetail"
        private const val INCOME_SUB_TYPE = "incomeSubType"
        private const val INCOME_TYPE = "incomeType"
        private const val INCOME = "gotoIncomeDetail"
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"
        private const val COMMUNITY_ACTIVITY = "gotoCommunityActivity"
        private const val SEARCH = "gotoIncomeSearch"
        private const val MINE = "gotoIncomeMine"
    }

    private fun initData() {
        val params: Map<String, String> = IntentParams.parseParams(intent) ?: emptyMap()
        // With no action nothing is shown. Missing params fall back to an empty map, so every
        // lookup below yields null.
        val action = IntentParams.getAction(intent) ?: return
        // A null lookup passed through toIntOrDefault(-1) gives -1, so with no year key
        // IncomeDetailFragment receives year = -1. flowType relies on the extension's own default
        // instead.
        val incomeType = params[INCOME_TYPE].toIntOrDefault(-1)
        val incomeSubType = params[INCOME_SUB_TYPE].toIntOrDefault(-1)
        val flowType = params[FLOW_TYPE].toIntOrDefault()
        val year = params[YEAR].toIntOrDefault(-1)
        val month = params[MONTH].toIntOrDefault(-1)
        val day = params[DAY].toIntOrDefault(-1)
        // An action matching no branch leaves the container without a fragment.
        when (action) {
            ACCOUNT -> showIncomeAccountFragment(flowType)
            INCOME -> showIncomeDetailFragment(incomeType, incomeSubType, year, month, day)
            COMMUNITY_ACTIVITY -> showCommunityActivityFragment()
            SEARCH -> showIncomeSearch()
            MINE -> showMineFragment()
        }
    }

    private fun showCommunityActivityFragment() {
        replaceFragment(R.id.fragment_container, IncomeActivityFragment.newInstance(), false)
    }


    private fun showIncomeAccountFragment(flowType: Int) {
        replaceFragment(R.id.fragment_container, IncomeAccountFragment.newInstance(flowType), false)
    }

    private fun showIncomeDetailFragment(
        incomeType: Int,
        incomeSubType: Int,
        year: Int,
        month: Int,
        day: Int
    ) {
        replaceFragment(
            R.id.fragment_container,
            IncomeDetailFragment.newInstance(incomeType, incomeSubType, year, month, day),
            false
        )
    }

    private fun showIncomeSearch() {
        replaceFragment(R.id.fragment_container, IncomeSearchFragment.newInstance(), false)
    }

    private fun showMineFragment() {
        replaceFragment(R.id.fragment_container, MineFragment.newInstance(), false)
    }

    /**
     * setContentView must run before initData, since every show method targets fragment_container
     * in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_income_activity)
        initData()
    }
}
