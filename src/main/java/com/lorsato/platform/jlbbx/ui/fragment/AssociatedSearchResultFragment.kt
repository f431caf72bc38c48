/*
 * Shows associated-search results on two pages, goods and exhibitions, and keeps a radio group and
 * a ViewPager in step so that either control changes the other. The result view model is linked at
 * view creation to two view models taken from the parent fragment, which lets the result pages
 * work on the search and the association state owned higher up. Page changes and radio checks both
 * end by setting the search type on the result view model.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.databinding.generated.BbxFragmentAssociatedSearchResultBinding as AssociatedSearchResultBinding
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.util.viewModels
import com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchResultViewModel
import com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchViewModel
import com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel

class AssociatedSearchResultFragment : BbxBaseFragment() {

    /**
     * Scoped to this fragment only, so it lives as long as this fragment and is not shared with
     * the two child result pages through the parent.
     */
    private val vm: AssociatedSearchResultViewModel by viewModels()

    /**
     * Taken from the parent fragment when there is one, so it is the same instance the parent
     * uses. It falls back to this fragment when there is no parent.
     */
    private val associatedSearchViewModel: AssociatedSearchViewModel by viewModels(
        ownerProducer = { parentFragment ?: this }
    )

    private val associationViewModel: AssociationViewModel by viewModels(
        ownerProducer = { parentFragment ?: this }
    )

    /**
     * Assigned in onCreateView. Touching it before then, or from a listener after the view is
     * gone, throws.
     */
    private lateinit var binding: AssociatedSearchResultBinding

    companion object {
        fun newInstance() = AssociatedSearchResultFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AssociatedSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before unbind because the page listener calls into binding and vm, and the
        // pager must not call back into a torn-down view.
        binding.viewPager.removeOnPageChangeListener(onPageChangeListener)
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm
        binding.listener = listener
        vm.bind(associationViewModel, associatedSearchViewModel)

        // The list order fixes the indices: 0 is goods and 1 is exhibitions. Both listeners below
        // rely on this order.
        binding.viewPager.adapter = FragmentListPagerAdapter(
            childFragmentManager,
            listOf(
                AssociatedSearchResultForGoodsFragment.newInstance(),
                AssociatedSearchResultForExhibitionFragment.newInstance()
            )
        )

        binding.viewPager.addOnPageChangeListener(onPageChangeListener)
    }

    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Positions other than 0 and 1 are ignored. With the two pages above, no other
            // position occurs.
            when (position) {
                0 -> {
                    vm.setSearchType(AssociatedSearchResultViewModel.SearchType.GOODS)
                    // RadioGroup.check returns early when this id is already checked. So when a
                    // tap on a radio button moved the pager, this does not start the radio
                    // listener again and the round trip ends.
                    binding.rgAssociatedSearchResult.check(R.id.rb_goods)
                }
                1 -> {
                    vm.setSearchType(AssociatedSearchResultViewModel.SearchType.EXHIBITION)
                    binding.rgAssociatedSearchResult.check(R.id.rb_exhibition)
                }
            }
        }
    }

    private val listener = object : AssociatedSearchResultListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            when (checkedId) {
                R.id.rb_goods -> {
                    vm.setSearchType(AssociatedSearchResultViewModel.SearchType.GOODS)
                    // The smooth scroll then fires onPageSelected, which sets the same type again
                    // and checks the button that is already checked.
                    binding.viewPager.setCurrentItem(0, true)
                }

                R.id.rb_exhibition -> {
                    vm.setSearchType(AssociatedSearchResultViewModel.SearchType.EXHIBITION)
                    binding.viewPager.setCurrentItem(1, true)
                }
            }
        }
    }

    /**
     * An empty subtype used as the type of the binding's listener variable.
     */
    interface AssociatedSearchResultListener : RadioGroup.OnCheckedChangeListener {

    }

    // behavior 1: only the current page's fragment is resumed
    private class FragmentListPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm, 1) {

        /**
         * Returns the instances built once in onViewCreated rather than creating new ones.
         */
        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

    }

}
