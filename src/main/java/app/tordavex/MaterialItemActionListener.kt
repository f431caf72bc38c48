/*
 * Callbacks for clicking or long-clicking a list item and for asking whether it can be selected.
 */
package app.tordavex

import listadapter.ListItem

interface MaterialItemActionListener {
    fun onItemClick(item: ListItem)
    fun onItemLongClick(item: ListItem)
    fun onItemSelectable(item: ListItem): Boolean
}
