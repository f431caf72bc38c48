package listadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over [ListItem]s: each row is inflated through data binding from the item's
 * view type (a layout id). Subclasses set the binding variables in [bindItem] (or [bindVariables])
 * and the per-row listeners in [setupItemView] (or [bindListener]).
 */
abstract class BaseItemAdapter : RecyclerView.Adapter<BaseItemAdapter.BindingHolder>() {
    private val items = mutableListOf<ListItem>()

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun getItems(): List<ListItem> = items

    fun getItem(position: Int): ListItem = items[position]

    /**
     * Replaces the items with a copy of [list]; null empties the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun updateData(list: List<ListItem>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Replaces the items with [list], then runs [commitCallback] once the rows are updated.
     */
    fun submit(list: List<ListItem>?, commitCallback: () -> Unit) {
        updateData(list)
        commitCallback()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        setupItemView(binding)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bindItem(holder.binding, items[position])
        holder.binding.executePendingBindings()
    }

    override fun onViewRecycled(holder: BindingHolder) {
        onUnbind(holder.binding)
        super.onViewRecycled(holder)
    }

    /**
     * Once per created row.
     */
    open fun setupItemView(binding: ViewDataBinding) {
        bindListener(binding)
    }

    open fun bindListener(binding: ViewDataBinding) {
    }

    /**
     * On every bind of a row to an item.
     */
    open fun bindItem(binding: ViewDataBinding, item: ListItem) {
        bindVariables(binding, item)
    }

    open fun bindVariables(binding: ViewDataBinding, m: ListItem) {
    }

    /**
     * When a row is recycled.
     */
    open fun onUnbind(binding: ViewDataBinding) {
    }
}
