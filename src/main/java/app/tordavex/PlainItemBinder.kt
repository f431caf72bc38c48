/*
 * Binds only the item variable on each bind, with no listener, for rows that need no callbacks.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

internal class PlainItemBinder:BaseItemAdapter(){
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun setupItemView(binding: ViewDataBinding) =Unit
}
