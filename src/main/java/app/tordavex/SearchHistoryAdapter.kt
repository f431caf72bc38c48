/*
 * Adapter for associated-search history rows. It binds the item on each bind and hands
 * SearchHistoryClickListener to every row through bindListener. The nested interface adapts the
 * history item listener for callers.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.AssociatedSearchHistoryVhModel
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class SearchHistoryAdapter(private val listener: SearchHistoryClickListener) :
    BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun bindListener(binding: ViewDataBinding) {
        binding.setVariable(BindingIds.listener, listener)
    }

    interface SearchHistoryClickListener : AssociatedSearchHistoryVhModel.AssociatedSearchHistoryItemListener {
    }
}
