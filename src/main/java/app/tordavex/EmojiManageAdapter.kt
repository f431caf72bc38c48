/*
 * Sets the same CustomEmojiManageClickListener on every row together with its item during
 * bindItem, so bindListener is left empty.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class EmojiManageAdapter(private val listener: CustomEmojiManageClickListener) : BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    override fun bindListener(binding: ViewDataBinding) {
        // do nothing;
    }
}
