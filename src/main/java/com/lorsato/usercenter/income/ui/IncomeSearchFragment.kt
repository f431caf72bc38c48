/*
 * Shows income records that match a keyword on the shared income page, and loads only when search
 * is tapped.
 */
package com.lorsato.usercenter.income.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.lorsato.usercenter.R

/** Searching the income records by keyword (IncomeActivity's gotoIncomeSearch). */
class IncomeSearchFragment : IncomePageFragment() {

    override val titleRes: Int = R.string.usercenter_income_search_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this subclass turns the search bar on.
        view.findViewById<View>(R.id.ll_search).visibility = View.VISIBLE
        val keyword = view.findViewById<EditText>(R.id.et_keyword)
        view.findViewById<View>(R.id.tv_search).setOnClickListener {
            // Each tap sends the trimmed text as a new page-1 query with no flow type. The results
            // replace the previous ones.
            vm.loadRecords(null, keyword.text.toString().trim())
        }
    }

    companion object {
        fun newInstance() = IncomeSearchFragment()
    }
}
