/*
 * Keeps one ItemBinder per view type and forwards setup and item binding to it. Registering the
 * same viewType again replaces the earlier binder, and an unknown type is ignored.
 */
package app.binding.item

import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import listadapter.ListItem as ViewTypeItem

@Suppress("UNCHECKED_CAST")
class BinderRegistry<M : ViewTypeItem> {

    private val binders: SparseArray<ItemBinder<ViewDataBinding, M>> = SparseArray()

    fun <X : ViewDataBinding, Y : M> register(ivd: ItemBinder<X, Y>) {
        // The unchecked cast lets binders of differing generic types share one SparseArray.
        binders.put(ivd.viewType, ivd as ItemBinder<ViewDataBinding, M>)
    }

    fun clear() {
        binders.clear()
    }

    fun bind(binding: ViewDataBinding, m: M) {
        if (binders.size() == 0) return

        binders[m.viewType]?.bind(binding, m)

    }

    fun initBinding(binding: ViewDataBinding, viewType: Int) {
        if (binders.size() == 0) return

        binders[viewType]?.initBinding(binding)
    }
}
