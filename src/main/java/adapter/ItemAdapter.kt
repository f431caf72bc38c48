package adapter

import listadapter.BaseItemAdapter
import listadapter.ListItem

/**
 * Item adapter whose rows the binding adapters replace or extend.
 */
open class ItemAdapter : BaseItemAdapter() {
    fun replaceItems(items: List<ListItem>?) = updateData(items)

    fun appendItems(items: List<ListItem>?) = updateData(getItems() + items.orEmpty())
}
