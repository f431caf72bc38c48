/*
 * Paging adapter that shows ListItem rows through DataBinding. Each item's viewType is inflated
 * directly as a layout resource. Subclasses supply initBinding, which runs once per new holder,
 * and bindItem, which runs on every bind before pending bindings are flushed.
 */
package app.binding.paging

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import listadapter.ListItem

abstract class BaseBindingPagingAdapter(
    diffCallback: DiffCallback = DiffCallback(),
) : PagingDataAdapter<ListItem, BaseBindingPagingAdapter.BindingViewHolder>(
    diffCallback
) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Null items, which are paging placeholders, fall back to the default view type.
        return item?.viewType ?: super.getItemViewType(position)
    }

    abstract fun bindItem(binding: ViewDataBinding, item: ListItem?)

    abstract fun initBinding(binding: ViewDataBinding)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        bindItem(holder.binding, item)
        // Applies the new values at once rather than on the next binding pass.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context)
        // viewType is used as the layout resource id, so every ListItem.viewType must name a
        // data-binding layout.
        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflate, viewType, parent, false)
        val vh = BindingViewHolder(binding)

        initBinding(vh.binding)
        return vh
    }

    /**
     *  DataBinding 的 ViewHolder
     * */

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    open class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // This compares by identity, so an equal but newly created item counts as a different
            // item, and DiffUtil removes and reinserts it instead of updating it in place.
            return oldItem === newItem
        }
    }

}
