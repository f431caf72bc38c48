package adapter

import androidx.databinding.ViewDataBinding
import bindingvars.BindingIds
import com.lorsato.platform.jlbbx.model.MaterialAddFollowModel
import follow.MaterialAddFollowListener
import listadapter.BaseItemAdapter
import listadapter.ListItem

/**
 * The material circle's account tab strip: the accounts, then the "add follow" entry.
 */
class MaterialTabAdapter(private val listener: TabClickListener) : BaseItemAdapter() {

    fun setData(list: List<ListItem>?) = updateData(list)

    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        if (item is MaterialAddFollowModel) {
            binding.setVariable(BindingIds.model, item)
            binding.setVariable(BindingIds.listener, object : MaterialAddFollowListener {
                override fun onFollowClick(model: MaterialAddFollowModel?) = listener.onTabClick(model ?: item)
            })
        } else {
            binding.setVariable(BindingIds.item, item)
            binding.setVariable(BindingIds.listener, listener)
        }
    }
}
