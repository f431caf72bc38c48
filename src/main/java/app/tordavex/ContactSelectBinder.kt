/*
 * Gives every row of a contact list its item and the one ContactSelectListener passed to the
 * constructor, through data binding. bindItem sets both variables on each bind, and setupItemView
 * adds nothing.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class ContactSelectBinder(private val listener: ContactSelectListener) : BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    override fun setupItemView(binding: ViewDataBinding) = Unit

    /**
     * Callbacks that a row reaches through its listener variable. Each one receives that row's
     * ListItem, so a single listener object serves all rows.
     */
    interface ContactSelectListener {
        fun onSelect(item: ListItem)

        fun onDelete(item: ListItem)

        fun onEdit(item: ListItem)

        fun onShare(item: ListItem)

        fun onCopy(item: ListItem)

        fun onForward(item: ListItem)
    }
}
