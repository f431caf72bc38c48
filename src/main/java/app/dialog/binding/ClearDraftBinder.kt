/*
 * Binds each list item and the OnClearDraftListener given at construction into a data-binding
 * layout through the item and listener variables, so every row gets the same listener instance.
 */
package app.dialog.binding

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.dialog.model.OnClearDraftListener
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class ClearDraftBinder(
    private val listener: OnClearDraftListener
) : BaseItemAdapter() {
    override fun bindVariables(binding: ViewDataBinding, m: ListItem) {
        binding.setVariable(BindingIds.item, m)
        binding.setVariable(BindingIds.listener, listener)
    }

    override fun onUnbind(binding: ViewDataBinding) {

    }
}
