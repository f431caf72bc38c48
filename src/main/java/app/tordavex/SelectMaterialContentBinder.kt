/*
 * Binds the rows for selecting material content. bindItem sets the item each time, while
 * setupItemView sets the constructor's listener, because that listener is the same for every row.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

internal class SelectMaterialContentBinder(private val listener: SelectMaterialContentListener) :
    BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun setupItemView(binding: ViewDataBinding) {
        binding.setVariable(BindingIds.listener, listener)
    }

    /**
     * Gives the row model's listener type its own name on this adapter, so callers implement one
     * type.
     */
    interface SelectMaterialContentListener :
        SelectMaterialContentItemVhModel.SelectMaterialContentItemVhModelListener
}
