/*
 * Pairs a member with an observable tick. Diffing matches rows by the member's ltUserId.
 */
package com.lorsato.platform.jlbbx.model

import androidx.databinding.ObservableBoolean
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.SelectMembersArgs.Member

/** A member row of the member picker; [selected] is the row's tick. */
class SelectMembersItemVhModel(val member: Member, selected: Boolean) {
    val selected = ObservableBoolean(selected)

    fun areItemsTheSame(other: SelectMembersItemVhModel) = member.ltUserId == other.member.ltUserId

    /**
     * Toggling selected alone makes the contents differ, so the row counts as changed.
     */
    fun areContentsTheSame(other: SelectMembersItemVhModel) = member == other.member && selected.get() == other.selected.get()

    interface SelectMembersItemVhModelListener {
        fun onMemberItemClick(item: SelectMembersItemVhModel)
    }
}
