/*
 * Shows one account's materials for one tab. newInstance stores the user id and tab id as
 * arguments, onViewCreated loads the list for the stored tab, and refresh can be called again with
 * another tab id. Each load asks the repository for the first page. On a true status, it replaces
 * the adapter's rows with text rows.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.generated.BbxFragmentMaterialListBinding
import bindingvars.BindingIds
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.model.MaterialTextVhModel
import com.lorsato.platform.jlbbx.viewmodel.MaterialRepositoryInitializer
import kotlinx.coroutines.launch
import listadapter.BaseItemAdapter
import listadapter.ListItem

/**
 * An account's materials in the material circle, under the selected filter tab.
 */
class MaterialListFragment : BbxBaseFragment() {

    /**
     * Each row's binding gets the list item as its item variable, and the layout decides what is
     * shown.
     */
    private val adapter = object : BaseItemAdapter() {
        override fun bindItem(binding: ViewDataBinding, item: ListItem) {
            binding.setVariable(BindingIds.item, item)
        }
    }

    /**
     * Created on first use, once per fragment instance.
     */
    private val repository by lazy { MaterialRepositoryInitializer() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BbxFragmentMaterialListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses an empty keyword, with reset set to true.
        refresh("", requireArguments().getLong(KEY_TAB_ID), true, null)
    }

    /** Reloads the list for [tabId]; [keyword] and [extra] are not used by the circle. */
    fun refresh(keyword: String, tabId: Long, reset: Boolean, extra: Any?) {
        val userId = requireArguments().getLong(KEY_USER_ID)
        viewLifecycleOwner.lifecycleScope.launch {
            // Always requests page 1, so each call replaces the rows rather than appending to
            // them. Any thrown error becomes null here.
            val resp = runCatching { repository.queryCircleMaterials(userId, tabId, 1) }.getOrNull()
            // A failed call, or a status that is not true, leaves the current rows unchanged.
            if (resp?.status != true) return@launch
            adapter.updateData(resp.entry?.list.orEmpty().map {
                // A missing nickname, text or time becomes "".
                MaterialTextVhModel(it.userNick.orEmpty(), it.info.orEmpty(), it.dataTime.orEmpty())
            })
        }
    }

    companion object {
        private const val KEY_USER_ID = "userId"
        private const val KEY_TAB_ID = "tabId"

        fun newInstance(userId: Long, tabId: Long) = MaterialListFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_USER_ID, userId)
                putLong(KEY_TAB_ID, tabId)
            }
        }
    }
}
