/*
 * Shows the records of flow type FLOW_ACTIVITY on the shared income page, under the activity
 * title.
 */
package com.lorsato.usercenter.income.ui

import android.os.Bundle
import android.view.View
import com.lorsato.usercenter.R
import com.lorsato.usercenter.income.viewmodel.IncomePageViewModel

/** The income from community activities (IncomeActivity's gotoCommunityActivity). */
class IncomeActivityFragment : IncomePageFragment() {

    override val titleRes: Int = R.string.usercenter_income_activity_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation. It loads page 1 only, with no keyword, and the summary
        // becomes the count of records returned.
        vm.loadRecords(IncomePageViewModel.FLOW_ACTIVITY, null)
    }

    companion object {
        fun newInstance() = IncomeActivityFragment()
    }
}
