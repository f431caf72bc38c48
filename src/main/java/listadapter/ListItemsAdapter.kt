package listadapter

/** An adapter that shows a list of [ListItem]s after a list of header items. */
interface ListItemsAdapter {
    fun setItems(list: List<ListItem>?)

    fun setHeaders(list: List<ListItem>?)
}
