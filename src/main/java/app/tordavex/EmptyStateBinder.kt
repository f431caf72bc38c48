package app.tordavex

import androidx.databinding.ViewDataBinding
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

/**
 * Binds only the item, with no listener (also the nested list of ExhibitionParkAdapter).
 */
internal class EmptyStateBinder:BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun setupItemView(binding: ViewDataBinding) = Unit
}
