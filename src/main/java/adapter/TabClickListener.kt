package adapter

import listadapter.ListItem

/**
 * Click on an entry of the material circle's account tab strip.
 */
interface TabClickListener {
    fun onTabClick(model: ListItem)
}
