/*
 * Generic paging adapter whose items are ListItem models. The diff callback defers to each item's
 * areItemsTheSame and areContentsTheSame. Each item's viewType is also the layout resource
 * inflated through data binding. The listener is set once when a holder is created, and the item
 * variable is set again on every bind.
 */
package app.tordavex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import common.loadstate.adapter.BindingViewHolder
import listadapter.ListItem
import bindingvars.BindingIds

abstract class PagingItemAdapter<MT: ListItem, T>(context: Context, private val listener: T) :
    PagingDataAdapter<MT, BindingViewHolder<ViewDataBinding>>(object : DiffUtil.ItemCallback<MT>() {
        override fun areItemsTheSame(oldItem: MT, newItem: MT): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: MT, newItem: MT): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }
    }) {

    private val inflater = LayoutInflater.from(context)

    // The item's viewType is the layout id that onCreateViewHolder inflates. A null item, such as
    // a placeholder that has not loaded yet, maps to 0.
    override fun getItemViewType(position: Int): Int {
        val itemModel = getItem(position)
        return itemModel?.viewType ?: 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // getItem may return null for a placeholder, and that null is bound as the item.
        holder.binding.setVariable(BindingIds.item, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        // The listener is the same for every row, so it is set once per holder rather than on each
        // bind.
        binding.setVariable(BindingIds.listener, listener)
        return BindingViewHolder(binding)
    }
}
