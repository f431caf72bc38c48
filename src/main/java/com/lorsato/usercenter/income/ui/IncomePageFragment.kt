/*
 * Lays out the page shared by the detail, activity-income and search fragments: a back button, the
 * title from titleRes, a summary line and a record list. Each subclass calls this onViewCreated
 * first, so the views and observers exist before it starts its own load on IncomePageViewModel.
 * That ViewModel's records and summary LiveData then fill the list and the summary line.
 */
package com.lorsato.usercenter.income.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.common.base.CBaseFragment
import com.lorsato.usercenter.R
import com.lorsato.usercenter.income.viewmodel.IncomePageViewModel

/** The shared page of the income detail, activity-income and search fragments: title, summary and records. */
abstract class IncomePageFragment : CBaseFragment() {

    /**
     * Scoped to each fragment, so every page has its own records and summary.
     */
    protected val vm by viewModels<IncomePageViewModel>()

    abstract val titleRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.usercenter_income_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_back).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<TextView>(R.id.tv_page_title).setText(titleRes)
        // A new adapter is made each time the view is created. The records LiveData sends its
        // latest list to the new observer.
        val adapter = IncomeRecordAdapter()
        view.findViewById<RecyclerView>(R.id.rv_records).adapter = adapter
        val summary = view.findViewById<TextView>(R.id.tv_summary)
        vm.records.observe(viewLifecycleOwner) { adapter.setData(it) }
        vm.summary.observe(viewLifecycleOwner) { summary.text = it }
    }
}
