/*
 * Binds search history rows. Each bind sets the row's item and the one
 * OnMaterialSearchHistoryClickListener from the constructor, so every history entry reports to the
 * same listener.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.OnMaterialSearchHistoryClickListener
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

internal class MaterialSearchHistoryBinder(private val listener: OnMaterialSearchHistoryClickListener):BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    override fun setupItemView(binding: ViewDataBinding) =Unit
}
