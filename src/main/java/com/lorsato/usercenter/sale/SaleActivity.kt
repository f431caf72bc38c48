/*
 * Shows the sales figures of the selected day and a list of text rows, all driven by
 * SaleViewModel's live data. onCreate wires the clicks and observers, then selects today. Each day
 * switch sets the time type on the view model and reloads. A private adapter turns each ISaleModel
 * into one text line.
 */
package com.lorsato.usercenter.sale

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.utils.dp
import com.lorsato.usercenter.R
import com.lorsato.usercenter.sale.constant.TimeType
import com.lorsato.usercenter.sale.model.ISaleModel
import com.lorsato.usercenter.sale.model.SaleRankVhModel
import com.lorsato.usercenter.sale.model.SaleShareRecordVhModel
import com.lorsato.usercenter.sale.model.SaleShareTitleVhModel
import com.lorsato.usercenter.sale.viewmodel.SaleViewModel

/**
 * My sales (opened from the mine tab): the data kanban of today or yesterday, the sales rank
 * top 3 and the share records, ten more per "load more".
 */
class SaleActivity : CBaseActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes while the activity stays
     * alive.
     */
    private val vm by viewModels<SaleViewModel>()

    private val adapter = SaleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_sale_activity)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_sale).adapter = adapter
        val loadMore = findViewById<View>(R.id.tv_load_more)
        // The button only asks the view model for the next records. Its visibility follows hasMore
        // below.
        loadMore.setOnClickListener { vm.loadMoreShareDetail() }
        findViewById<View>(R.id.tv_today).setOnClickListener { select(TimeType.TODAY) }
        findViewById<View>(R.id.tv_yesterday).setOnClickListener { select(TimeType.YESTERDAY) }

        val dataText = findViewById<TextView>(R.id.tv_sale_data)
        vm.saleData.observe(this) {
            // Combines the view model's day description with the amount and order count of the
            // latest kanban data into one formatted line.
            dataText.text = getString(R.string.usercenter_sale_data, vm.getSaleDataDesc(), it.saleAmount, it.orderCount)
        }
        vm.shareList.observe(this) { adapter.setData(it) }
        // A null hasMore value hides the button, since only true shows it.
        vm.hasMore.observe(this) { loadMore.visibility = if (it == true) View.VISIBLE else View.GONE }
        // Starts the first load only after clicks and observers are wired.
        select(TimeType.TODAY)
    }

    private fun select(timeType: TimeType) {
        findViewById<TextView>(R.id.tv_today).isSelected = timeType == TimeType.TODAY
        findViewById<TextView>(R.id.tv_yesterday).isSelected = timeType == TimeType.YESTERDAY
        // The time type is set before reload so that the reload fetches the newly chosen day. The
        // two tab states above keep exactly one tab selected.
        vm.setTimeType(timeType.type)
        vm.reload()
    }

    /** The rank, the share title and the records (or the empty row), one text row each. */
    private class SaleAdapter : RecyclerView.Adapter<SaleAdapter.Holder>() {
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        private val items = ArrayList<ISaleModel>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<ISaleModel>) {
            /**
             * Replaces the whole list and rebinds every row, with no diffing between the old and
             * new lists.
             */
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 44f.dp)
                gravity = Gravity.CENTER_VERTICAL
                setPadding(16f.dp, 0, 16f.dp, 0)
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val context = holder.text.context
            // A rank row shows the empty text when showMySaleEmptyText is set, and otherwise its
            // names joined with "、". Any other ISaleModel type, including SaleDataVhModel, falls
            // to the empty share text.
            holder.text.text = when (val item = items[position]) {
                is SaleRankVhModel -> if (item.showMySaleEmptyText) context.getString(R.string.usercenter_sale_rank_empty)
                    else context.getString(R.string.usercenter_sale_rank, item.items.joinToString("、"))
                is SaleShareTitleVhModel -> item.title
                is SaleShareRecordVhModel -> context.getString(R.string.usercenter_sale_record, item.pitemName, item.visitCount, item.orderCount)
                else -> context.getString(R.string.usercenter_sale_share_empty)
            }
        }
    }
}
