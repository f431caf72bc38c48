package materialpic

import adapter.ItemAdapter
import androidx.databinding.ViewDataBinding
import bindingvars.BindingIds
import listadapter.ListItem

/**
 * The pictures of a material's associated goods (MaterialAssociatePicModel rows).
 */
class MaterialPicAdapter : ItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
    }
}
