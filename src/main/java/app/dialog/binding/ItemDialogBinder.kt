/*
 * Puts each ListItem and one shared ItemDialogListener into the layout's item and listener binding
 * variables, so every row bound by this adapter calls back into that listener.
 */
package app.dialog.binding

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.dialog.ItemDialogListener
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class ItemDialogBinder(
    private val listener: ItemDialogListener
) : BaseItemAdapter() {
    override fun bindVariables(binding: ViewDataBinding, m: ListItem) {
        binding.setVariable(BindingIds.item, m)
        binding.setVariable(BindingIds.listener, listener)
    }

    override fun onUnbind(binding: ViewDataBinding) {

    }
}
