/*
 * Turns a flat list of ListItem into RecyclerView rows inflated with data binding, using each
 * item's viewType as the layout resource id. setData passes the list through the optional filter,
 * replaces the contents and redraws every row. A new row is inflated, prepared by the subclass's
 * setupItemView and then handed to the binder registry. Binding a row runs the subclass's
 * bindItem, then the registry's bind, then flushes pending bindings. The registry is configured in
 * onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView.
 */
package common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import listadapter.ListItem
import app.binding.item.BinderRegistry as BinderManager

/**
 * RecyclerView adapter whose items are inflated with data binding, using the view type as layout id,
 * and bound through a [BinderManager].
 */
abstract class DataBindingAdapter : RecyclerView.Adapter<DataBindingAdapter.BindingViewHolder>() {
    private val items = mutableListOf<ListItem>()

    private val manager = BinderManager<ListItem>()

    interface DataFilter {
        // A null result tells setData to keep the unfiltered input list.
        fun filterItems(list: List<ListItem>): List<ListItem>?
    }

    class BindingViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ViewDataBinding = binding
    }

    private var filter: DataFilter? = null

    protected open fun setupManager(manager: BinderManager<ListItem>) {
    }

    abstract fun setupItemView(binding: ViewDataBinding)

    abstract fun bindItem(binding: ViewDataBinding, item: ListItem)

    protected open fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is used directly as the layout id, so every ListItem.viewType must name a
        // data-binding layout; attachToParent is false because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Runs on every attach, so subclasses register their binders here.
        setupManager(manager)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        manager.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = createBindingViewHolder(parent, viewType)
        setupItemView(holder.getBinding())
        manager.initBinding(holder.getBinding(), viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // bindItem runs before the registry binder, so values the registry binder sets win over
        // those set by bindItem.
        bindItem(holder.getBinding(), items[position])
        manager.bind(holder.getBinding(), items[position])
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.getBinding().executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): List<ListItem> {
        return items
    }

    fun setData(list: List<ListItem>) {
        // With no filter set, or a filter that returns null, the list is kept as given.
        val filtered = filter?.filterItems(list) ?: list
        items.clear()
        items.addAll(filtered)
        notifyDataSetChanged()
    }

    protected fun getManager() = manager

}
