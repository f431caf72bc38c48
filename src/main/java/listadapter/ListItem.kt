package listadapter

/**
 * An item of a data-bound list. Its view type is the id of the layout that shows it; the two
 * checks let list diffs tell the same item and unchanged content apart.
 */
interface ListItem {
    val viewType: Int

    /**
     * Same item: by default only the same instance.
     */
    fun areItemsTheSame(item: ListItem): Boolean = this === item

    /**
     * Same content: by default equality.
     */
    fun areContentsTheSame(other: ListItem): Boolean = this == other
}
