package model

import listadapter.ListItem

/**
 * The extra row a footer adapter shows after its items; bound like any other item.
 */
interface HeaderItem : ListItem
