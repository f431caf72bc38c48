/*
 * Binds member add and remove rows. bindItem sets only the item, on every bind. The listener goes
 * in through setupItemView, since the same object serves every row and does not change per item.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.FansGroupEditMemberAddVhModel
import com.lorsato.platform.jlbbx.model.FansGroupEditMemberRemoveVhModel
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

internal class FansGroupEditMemberBinder(private val listener: FansGroupEditMemberListener) : BaseItemAdapter() {

    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun setupItemView(binding: ViewDataBinding) {
        binding.setVariable(BindingIds.listener, listener)
    }

    /**
     * Joins the add-member and remove-member row callbacks into one type, so a single object can
     * be passed for both row kinds.
     */
    interface FansGroupEditMemberListener :
        FansGroupEditMemberAddVhModel.FansGroupEditMemberAddVhModelListener,
        FansGroupEditMemberRemoveVhModel.FansGroupEditMemberRemoveVhModelListener
}
