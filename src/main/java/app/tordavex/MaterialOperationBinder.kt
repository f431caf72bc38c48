/*
 * Binds material operation rows. The item goes into the layout's model variable, and the one
 * OnMaterialOperationClickListener goes into listener on every bind, so the layouts must declare
 * model.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.OnMaterialOperationClickListener
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class MaterialOperationBinder(private val listener: OnMaterialOperationClickListener) : BaseItemAdapter(){
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.model, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    override fun setupItemView(binding: ViewDataBinding) = Unit
}
