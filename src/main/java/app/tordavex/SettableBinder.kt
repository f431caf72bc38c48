/*
 * Binds rows with a listener that can be set or replaced after construction. Each bind reads
 * whatever listener is current at that moment, which may be null.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class SettableBinder:BaseItemAdapter(){

    private var listener: TordaVexOperationClickListener? = null
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    /**
     * Affects only rows bound after this call. Rows already bound keep their old listener until
     * they are bound again.
     */
    fun setListener(listener: TordaVexOperationClickListener?) {
        this.listener = listener
    }

    override fun setupItemView(binding: ViewDataBinding) = Unit
}
