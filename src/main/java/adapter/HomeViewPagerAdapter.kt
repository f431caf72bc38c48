package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorsato.home.main.model.HomeCategoryTabVhModel
import com.lorsato.home.main.ui.HomeFragment

/** The home tab's pager: one feed page per category tab. */
class HomeViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = ArrayList<HomeCategoryTabVhModel>()

    fun setData(list: List<HomeCategoryTabVhModel>) {
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tabs.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment = HomeFragment.newInstance(tabs[position].marketCategoryId)

    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
}
