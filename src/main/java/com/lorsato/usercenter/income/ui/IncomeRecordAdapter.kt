/*
 * Shows IncomeRecordModel rows in the order they are given. setData replaces the whole list and
 * redraws every row. Each bind writes the title, time and amount into the row's text views.
 */
package com.lorsato.usercenter.income.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.usercenter.R
import com.lorsato.usercenter.income.model.IncomeRecordModel

/** Income flow records of the income pages, one row each. */
class IncomeRecordAdapter : RecyclerView.Adapter<IncomeRecordAdapter.Holder>() {
    /**
     * Holds no view references, so onBindViewHolder looks up each TextView on every bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The adapter's own copy, so later changes to the list passed to setData do not reach it.
     */
    private val items = ArrayList<IncomeRecordModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<IncomeRecordModel>) {
        items.clear()
        items.addAll(list)
        /**
         * Redraws every row, because the old and new lists are not compared.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.usercenter_income_item_record, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_record_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_record_time).text = item.time
        holder.itemView.findViewById<TextView>(R.id.tv_record_amount).text = item.amount
    }
}
