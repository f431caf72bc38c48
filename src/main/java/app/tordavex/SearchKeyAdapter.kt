/*
 * Adapter for associated-search keyword rows. It binds the item on each bind and passes
 * SearchKeyClickListener to each row through bindListener. The nested interface exposes the
 * keyword row listener.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.AssociatedSearchKeyVhModel
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class SearchKeyAdapter(private val listener: SearchKeyClickListener) :
    BaseItemAdapter() {

    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun bindListener(binding: ViewDataBinding) {
        binding.setVariable(BindingIds.listener, listener)
    }

    interface SearchKeyClickListener : AssociatedSearchKeyVhModel.AssociatedSearchKeyVhModelListener {
    }
}
