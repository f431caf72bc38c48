/*
 * Binds follow-up rows. Each bind sets the row's item and the one OnFollowUpVhClickListener from
 * the constructor.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.OnFollowUpVhClickListener
import bindingvars.BindingIds
import listadapter.BaseItemAdapter
import listadapter.ListItem

class FollowUpBinder (private val listener: OnFollowUpVhClickListener): BaseItemAdapter(){
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item,item)
        binding.setVariable(BindingIds.listener,listener)
    }

    /**
     * Left empty because the listener is already set in bindItem on every bind.
     */
    override fun setupItemView(binding: ViewDataBinding) {

    }

}
