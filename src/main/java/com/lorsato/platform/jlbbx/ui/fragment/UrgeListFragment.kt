/*
 * Shows a list from UrgeListViewModel, configured by a JSON string passed in the fragment
 * arguments. newInstance stores that string under "params". In onViewCreated it is parsed into a
 * ToUrgeListDto and handed to the view model before the first load. Back and close both pop the
 * activity, and pull-to-refresh calls vm.refresh.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.generated.BbxFragmentUrgeListBinding as UrgeListBinding
import app.tordavex.BasicItemAdapter
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.common.utils.JsonUtil
import com.lorsato.platform.jlbbx.viewmodel.UrgeListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class UrgeListFragment : BbxBaseFragment() {

    private val binding by lazy { UrgeListBinding.inflate(layoutInflater) }
    private val vm by lazy { getViewModel(UrgeListViewModel::class.java) }
    private val adapter by lazy { BasicItemAdapter() }
    /**
     * Created eagerly, unlike the other fields, but it only reaches the activity or view model
     * when a callback fires after the view is bound.
     */
    private val listener = object : UrgeCallback {

        override fun onBackClick() {
            requireActivity().onBackPressed()
        }

        // Close behaves exactly like back.
        override fun onCloseClick() {
            requireActivity().onBackPressed()
        }

        override fun onRefresh(refreshLayout: RefreshLayout?) {
            vm.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = vm
        binding.listener = listener
        binding.recyclerView.adapter = adapter
        // Malformed params fall back to null.
        val dto = arguments?.getString("params")?.let {
            try {
                JsonUtil.fromJson(it, ToUrgeListDto::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // Params are set before load(true) so the first load already uses them.
        vm.setParams(dto)
        vm.load(true)
    }

    companion object {
        fun newInstance(params: String): Fragment {
            return UrgeListFragment().also {
                it.arguments = Bundle().also {
                    // The key must match the one read in onViewCreated, or the parsed params will
                    // be null.
                    it.putString("params", params)
                }
            }
        }
    }
}
