/*
 * Adds one trailing row, the header item, after the data rows, and routes that row's binding
 * straight to bindItem and the binder registry. setHeaderItem fills the slot and notifies the row
 * only while data exists.
 */
package common.adapter

import model.HeaderItem

abstract class FooterAdapter : DataBindingAdapter() {
    private var headerItem: HeaderItem? = null
    private var showPlaceholder = false

    override fun getItemCount(): Int {
        var count = super.getItemCount()
        // Worked counts with a header set: 3 data items give 4 rows; 0 data items give 1 row with
        // the placeholder flag on, else 0.
        if (headerItem == null) return count
        if (count == 0) {
            count = if (showPlaceholder) 1 else 0
        } else {
            count += 1
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        val header = headerItem ?: return super.getItemViewType(position)
        // The last position is always the header row.
        return if (position == itemCount - 1) header.viewType else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: DataBindingAdapter.BindingViewHolder, position: Int) {
        val header = headerItem
        if (header == null || holder.getItemViewType() != header.viewType) {
            super.onBindViewHolder(holder, position)
            return
        }

        bindItem(holder.getBinding(), header)
        getManager().bind(holder.getBinding(), header)
        holder.getBinding().executePendingBindings()
    }

    fun setHeaderItem(headerItem: HeaderItem?) {
        // A null argument is ignored, so the header cannot be removed this way.
        if (headerItem != null) {
            val added = this.headerItem == null
            this.headerItem = headerItem
            if (getItems().size > 0) {
                // A first header adds its row; a later one replaces it.
                if (added) notifyItemInserted(itemCount - 1) else notifyItemChanged(itemCount - 1)
            }
        }
    }
}
