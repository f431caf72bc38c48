package com.lorsato.platform.jlbbx.model

import listadapter.ListItem

/**
 * The account tabs of the material circle: [list] feeds the pager and the large tab strip,
 * [smallList] the small strip (built in the same order).
 */
class MaterialTabListEntryModel(list: ArrayList<ListItem>, smallList: ArrayList<ListItem>) {
    var list: List<ListItem>? = list
    var smallList: List<ListItem>? = smallList

    /** The pages of the pager: one per account. */
    fun toTabList(): List<MaterialOfficialAccountModel> = list.orEmpty().filterIsInstance<MaterialOfficialAccountModel>()

    /** The large tab strip: the accounts, then the "add follow" entry. */
    fun toRvTabList(): List<ListItem> = toRvTabList(false)

    fun toRvTabList(small: Boolean): List<ListItem> =
        (if (small) smallList else list).orEmpty() + MaterialAddFollowModel(small)

    /** The position of the checked account (0 when none is checked). */
    fun getCurrentSelectedIndex(): Int =
        toTabList().indexOfFirst { it.check }.coerceAtLeast(0)
}
