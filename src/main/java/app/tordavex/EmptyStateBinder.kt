package app.tordavex

import androidx.databinding.ViewDataBinding
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

/**
 * Private to this file; it binds only the item, with no listener.
 */
private class EmptyStateBinder:BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun setupItemView(binding: ViewDataBinding) = Unit
}
