/*
 * Pages the material circle by account. Each tab becomes a MaterialListFragment for that account's
 * user id and current tab id. setPrimaryItem records which page is shown, so callers can reach it.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel

/**
 * The material circle's pages: one material list per account tab (only the current page is resumed).
 */
class MaterialPagerAdapter(fm: FragmentManager, private var tabs: List<MaterialOfficialAccountModel>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    fun getCurrentFragment(): Fragment? = currentFragment

    fun updateTabs(tabs: List<MaterialOfficialAccountModel>) {
        this.tabs = tabs
        notifyDataSetChanged()
    }

    /**
     * A null current tab id is passed as 0. The fragment keeps the tab id it was created with.
     */
    override fun getItem(position: Int): Fragment =
        MaterialListFragment.newInstance(tabs[position].userId, tabs[position].getCurrentTabId() ?: 0L)

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].nickname

    /**
     * The pager tags fragments by this id, so an account keeps its fragment when the tabs are
     * replaced.
     */
    override fun getItemId(position: Int): Long = tabs[position].userId

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        currentFragment = obj as? Fragment
    }
}
