/*
 * Paging binder for video rows. The item goes into the model variable as it arrives, possibly null
 * for a placeholder, together with the one MineVideoClickListener.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import app.binding.paging.BaseBindingPagingAdapter
import listadapter.ListItem
import bindingvars.BindingIds

internal class SingleItemBinder(private val listener: MineVideoClickListener) : BaseBindingPagingAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem?) {
        binding.setVariable(BindingIds.model, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    override fun initBinding(binding: ViewDataBinding) = Unit
}
