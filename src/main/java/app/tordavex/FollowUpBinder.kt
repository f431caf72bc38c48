package app.tordavex

import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.OnFollowUpVhClickListener
import bindingvars.BindingIds as WebViewBindingIds
import listadapter.BaseItemAdapter
import listadapter.ListItem

class FollowUpBinder (private val listener: OnFollowUpVhClickListener): BaseItemAdapter(){
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        // The variable ids come from WebViewBindingIds, not BindingIds like the other binders
        // here.
        binding.setVariable(WebViewBindingIds.item,item)
        binding.setVariable(WebViewBindingIds.listener,listener)
    }

    override fun setupItemView(binding: ViewDataBinding) {

    }

}
