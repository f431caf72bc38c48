/*
 * Binds the rows of the visibility settings list. bindItem sets each row's item, and setupItemView
 * sets one listener shared by every row, whatever kind of row it is.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.WhoCanSeeItemGroupVhModel
import com.lorsato.platform.jlbbx.model.WhoCanSeeNewGroupVhModel
import com.lorsato.platform.jlbbx.model.WhoCanSeePermissionVhModel
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

internal class WhoCanSeeBinder(private val listener: WhoCanSeeListener) : BaseItemAdapter() {

    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }

    override fun setupItemView(binding: ViewDataBinding) {
        binding.setVariable(BindingIds.listener, listener)
    }

    /**
     * Joins the permission, existing-group and new-group row callbacks, so one listener object can
     * serve all three row kinds in the list.
     */
    interface WhoCanSeeListener :
        WhoCanSeePermissionVhModel.WhoCanSeePermissionVhModelListener,
        WhoCanSeeItemGroupVhModel.WhoCanSeeItemGroupVhModelListener,
        WhoCanSeeNewGroupVhModel.WhoCanSeeNewGroupVhModelListener
}
