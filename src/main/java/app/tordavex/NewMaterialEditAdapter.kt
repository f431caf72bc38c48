/*
 * Adapter for the material edit list. bindItem sets only the item, the listener is set once
 * through setupItemView, and item ids are derived from the items themselves.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.NewMaterialEditAddVhModel
import com.lorsato.platform.jlbbx.model.NewMaterialEditItemVhModel
import common.adapter.DataBindingAdapter
import listadapter.ListItem as BindingItem
import bindingvars.BindingIds

class NewMaterialEditAdapter(private val listener: NewMaterialEditListener) : DataBindingAdapter() {

    /**
     * Derives the id from the item's hashCode, so equal items get equal ids, and an item whose
     * hashCode changes gets a new id. A position outside the item list throws.
     */
    override fun getItemId(position: Int): Long {
        return getItems()[position].hashCode().toLong()
    }

    override fun bindItem(binding: ViewDataBinding, item: BindingItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun setupItemView(binding: ViewDataBinding) {
        binding.setVariable(BindingIds.listener, listener)
    }

    /**
     * Joins the edit-item and add-item row callbacks into one type, so one listener handles both
     * row kinds.
     */
    interface NewMaterialEditListener :
        NewMaterialEditItemVhModel.NewMaterialEditItemListener,
        NewMaterialEditAddVhModel.NewMaterialEditAddListener
}
