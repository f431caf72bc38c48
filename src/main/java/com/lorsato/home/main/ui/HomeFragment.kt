package com.lorsato.home.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorsato.home.main.viewmodel.AssembleViewModel
import com.lorsato.home.main.viewmodel.HomeMainViewModel
import com.lorsato.home.main.viewmodel.HomeViewModel
import databinding.HomeRvBinding
import homeadapter.RvAdapter
import router.IntentParams
import scrolltab.ScrollTabLayoutHost

/**
 * A page of the home tab's pager: the feed (exhibitions) of one category, scrolled through
 * HomeRvUI (sticky tab, back-to-top of the home tab, exposure tracking); a row opens its route.
 */
class HomeFragment : Fragment() {

    private val vm by viewModels<HomeViewModel>()
    private val assemble by viewModels<AssembleViewModel>()
    // The home tab's view model (made by HomeMainFragment); a plain factory, since the saved-state
    // one would re-query it through a ViewModel member this lifecycle version no longer has.
    private val parentVm by viewModels<HomeMainViewModel>({ requireParentFragment() }) {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    companion object {
        private const val KEY_CATEGORY = "marketCategoryId"
        private const val PAGE_SIZE = 20

        fun newInstance(marketCategoryId: Long): HomeFragment =
            HomeFragment().apply { arguments = Bundle().apply { putLong(KEY_CATEGORY, marketCategoryId) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeRvBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val rvAdapter = RvAdapter { IntentParams.navigate(viewLifecycleOwner, it.exhibition.route, javaClass.name, context) }
        HomeRvUI.getOrCreate(viewLifecycleOwner).bind(binding, rvAdapter, assemble, vm, parentVm, {}) {
            (parentFragment as? ScrollTabLayoutHost)?.initScrollTabAppbarOffset()
        }
        vm.itemList.observe(viewLifecycleOwner) {
            // This feed has no header rows: the sticky tab (and the home tab's back-to-top) shows
            // once the first exhibition has scrolled away.
            assemble.anchorModel = it.getOrNull(1)
            rvAdapter.setData(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadFeed(arguments?.getLong(KEY_CATEGORY), PAGE_SIZE)
    }
}
