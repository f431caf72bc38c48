/*
 * Base page of the association picker. A subclass supplies the shared selection and a suspend
 * loader, and the base shows the loaded rows as plain text in a RecyclerView. start runs after the
 * view is created and by default loads once through reload. Subclasses may replace start, for
 * example to load again on each change of a value. Tapping a row asks the selection to add that
 * item.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel
import com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel
import kotlinx.coroutines.launch

/**
 * A page of the association picker listing content to associate (posters, goods or exhibitions):
 * tapping a row adds it to the picker's selection.
 */
abstract class AssociatedCandidatesFragment : BbxBaseFragment() {
    /**
     * Created with the fragment, not with its view, so its items stay across view recreation until
     * the next load.
     */
    private val adapter = CandidateAdapter()

    protected abstract fun selection(): AssociationViewModel

    protected abstract suspend fun candidates(): List<SelectMaterialContentItemVhModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        start()
    }

    /** Loads the rows when the page is created. */
    protected open fun start() = reload()

    protected fun reload() {
        // Bound to the view's lifecycle, so a load still running when the view is destroyed is
        // cancelled. A failure keeps the previous rows and shows the exception message as a toast.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.items = candidates()
            } catch (e: Exception) {
                showToast(e.message)
            }
        }
    }

    private inner class CandidateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<SelectMaterialContentItemVhModel> = emptyList()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                // Redraws the whole list, since each load replaces every row.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The padding is in raw pixels, not dp.
                setPadding(40, 32, 40, 32)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.title
            holder.itemView.setOnClickListener {
                // addItem returns false when the item can't be added, and the toast then shows the
                // "full" message.
                if (!selection().addItem(item)) showToast(getString(R.string.bbx_associated_full))
            }
        }
    }
}
