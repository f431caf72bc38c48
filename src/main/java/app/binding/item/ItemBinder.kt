/*
 * Contract for a per-view-type binder: one-time binding setup, then binding of each item.
 */
package app.binding.item

import androidx.databinding.ViewDataBinding
import listadapter.ListItem as ViewTypeItem

interface ItemBinder<DB : ViewDataBinding, M : ViewTypeItem> {

    val viewType: Int

    fun initBinding(binding: DB)

    fun bind(binding: DB, item: M?)
}
