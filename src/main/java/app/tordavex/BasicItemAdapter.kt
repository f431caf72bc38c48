/*
 * Binds each list item to the layout's item variable and supplies no listener, for rows that need
 * no callbacks.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class BasicItemAdapter : BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun bindListener(binding: ViewDataBinding) {
        // do nothing
    }
}
