/*
 * Search page of the association picker: a keyword field and a button above an empty result area.
 * The first search writes the trimmed keyword into the search view model scoped to the parent
 * fragment, and adds the result page to the result area. Later searches only update the keyword,
 * which the result pages observe to load again.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lorsato.platform.jlbbx.util.viewModels
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchViewModel

/**
 * The association picker's search page: a keyword box above the results. The results page is added
 * to the picker's own fragment manager, so the search and selection it shares are the picker's.
 */
class AssociatedSearchFragment : BbxBaseFragment() {
    /**
     * Scoped to the parent fragment, so the keyword here is the same one the result pages read.
     */
    private val search: AssociatedSearchViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val input = EditText(context).apply { id = R.id.et_associated_search; setHint(R.string.bbx_associated_search_hint) }
        val button = Button(context).apply { id = R.id.btn_associated_search; setText(R.string.bbx_associated_search) }
        // The keyword is trimmed, so "  shoes " becomes "shoes". An empty keyword is still set.
        button.setOnClickListener { onSearch(input.text.toString().trim()) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(button)
            })
            addView(FrameLayout(context).apply { id = R.id.fl_associated_search_result }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun onSearch(keyword: String) {
        search.keyword.value = keyword
        // The result page is added only when the result area holds no fragment, so repeated
        // searches reuse it.
        if (parentFragmentManager.findFragmentById(R.id.fl_associated_search_result) == null) {
            parentFragmentManager.beginTransaction()
                .add(R.id.fl_associated_search_result, AssociatedSearchResultFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun newInstance() = AssociatedSearchFragment()
    }
}
