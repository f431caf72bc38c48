package adapter

import androidx.databinding.ViewDataBinding
import bindingvars.BindingIds
import com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel
import listadapter.BaseItemAdapter
import listadapter.ListItem

/**
 * The filter tabs of the selected super-brand account in the material circle.
 */
class MaterialFilterAdapter(private val listener: FilterClickListener) : BaseItemAdapter() {

    fun setData(list: List<MaterialCircleFilterVhModel>?) = updateData(list)

    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    interface FilterClickListener {
        fun onFilterClick(item: MaterialCircleFilterVhModel)
    }
}
