/*
 * Lets the user build a selection of material items from two tabbed pages, posters and associated
 * search, and shows that selection in a bottom list. Opening arguments travel as a Parcelable
 * AssociationArgs holding an existing quantity, a maximum and a starting item list, which is
 * handed to the view model once the view exists. Each change to the view model's item list is
 * pushed into the bottom adapter, which then scrolls to its last row. Confirm ends the host
 * activity with RESULT_OK and a copy of the selected items, and back ends it with RESULT_CANCELED.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import app.databinding.generated.BbxFragmentAssociatedBinding as AssociationBinding
import app.tordavex.SelectMaterialContentBinder
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel
import com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel

class AssociationFragment : BbxBaseFragment() {

    data class AssociationArgs(
            val existingQuantity: Int,
            val maxQuantity: Int,
            val list: List<SelectMaterialContentItemVhModel>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is two ints, the list size, then each item. createFromParcel reads in
         * exactly this order, so the two must change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(existingQuantity)
            out.writeInt(maxQuantity)
            // The count goes first so the reader knows how many items follow. An empty list writes
            // 0 and no items.
            out.writeInt(list.size)
            for (item in list) {
                // Each item is written inline. It is read back with
                // SelectMaterialContentItemVhModel.CREATOR, so the item's own write and read must
                // also agree.
                item.writeToParcel(out, flags)
            }
        }

        class Creator : Parcelable.Creator<AssociationArgs> {
            override fun createFromParcel(parcel: Parcel): AssociationArgs {
                val existingQuantity = parcel.readInt()
                val maxQuantity = parcel.readInt()
                val size = parcel.readInt()
                // Sized up front from the count read above. With a count of 3, the list is created
                // with capacity 3 and the loop reads three items.
                val list = ArrayList<SelectMaterialContentItemVhModel>(size)
                for (i in 0 until size) {
                    list.add(SelectMaterialContentItemVhModel.CREATOR.createFromParcel(parcel))
                }
                return AssociationArgs(existingQuantity, maxQuantity, list)
            }

            override fun newArray(size: Int): Array<AssociationArgs?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Exposes CREATOR as a static Java field, which is where Android's Parcelable
             * unmarshalling looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AssociationArgs> = Creator()
        }

    }

    interface AssociationActions {
        fun onConfirm()

        fun onBack()
    }

    private val vm: AssociationViewModel by viewModels()

    private lateinit var binding: AssociationBinding

    private val listener = object : AssociationActions, SelectMaterialContentBinder.SelectMaterialContentListener {

        override fun onConfirm() {
            val result = Intent().apply {
                // Copies vm.selectedItems() into a new ArrayList, so the result holds the
                // selection as it stood at confirm time.
                putExtra(EXTRA_RESULT, ArrayList<SelectMaterialContentItemVhModel>(vm.selectedItems()))
            }
            // The result is set before finish so the calling activity receives it.
            requireActivity().setResult(Activity.RESULT_OK, result)
            requireActivity().finish()
        }

        override fun onBack() {
            requireActivity().setResult(Activity.RESULT_CANCELED, Intent())
            requireActivity().finish()
        }

        override fun onRemoveClick(item: SelectMaterialContentItemVhModel) {
            // Removes the item from the view model. The bottom list is then refreshed by the
            // itemsLiveData observer below.
            vm.removeItem(item)
        }

    }

    companion object {

        const val KEY_ARGS = "args"
        const val EXTRA_RESULT = "extra_result"

        fun newInstance(args: AssociationArgs): AssociationFragment {
            return AssociationFragment().apply {
                arguments = Bundle().apply {
                    // Stored under KEY_ARGS and read back with the same key in onViewCreated.
                    putParcelable(KEY_ARGS, args)
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = AssociationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = listener
        binding.viewModel = vm

        // With no args, this returns before the pager, tabs and bottom list are set up, which
        // leaves the page empty apart from the bound listener and view model.
        val args = arguments?.getParcelable<AssociationArgs>(KEY_ARGS) ?: return
        vm.setArgs(args)

        binding.viewPager.adapter = AssociationPagerAdapter(childFragmentManager)
        // The tab labels come from the adapter's getPageTitle.
        binding.tabLayout.setViewPager(binding.viewPager)

        val bottomAdapter = SelectMaterialContentBinder(listener)

        binding.rvList.adapter = bottomAdapter

        vm.itemsLiveData.observe(viewLifecycleOwner) {
            // The callback runs after submit, so the item count already matches the new list. A
            // list of 5 scrolls to position 4. An empty list skips the scroll.
            bottomAdapter.submit(it) {
                // With no layout manager attached, the scroll is skipped.
                val layoutManager = binding.rvList.layoutManager ?: return@submit
                val count = layoutManager.itemCount
                if (count > 0) {
                    binding.rvList.smoothScrollToPosition(count - 1)
                }
            }
        }
    }

    // behavior 1: only the current page's fragment is resumed
    private inner class AssociationPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {

        /**
         * FragmentPagerAdapter calls this only when no fragment already exists for the position,
         * so each page is built once per FragmentManager.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    SelectPosterFragment.newInstance()
                }
                1 -> {
                    AssociatedSearchFragment.newInstance()
                }
                else -> {
                    // Any position outside 0 and 1 throws.
                    throw IllegalStateException("not support position $position")
                }
            }
        }

        override fun getPageTitle(position: Int) = when (position) {
            // Both labels are resolved from this fragment's resources. Other positions get an
            // empty title.
            0 -> getString(R.string.bbx_associated_type_poster)
            1 -> getString(R.string.bbx_associated_type_search)
            else -> ""
        }

        /**
         * Must equal the number of branches handled in getItem and getPageTitle.
         */
        override fun getCount() = 2

    }

}
