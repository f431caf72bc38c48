/*
 * Shows a single footer row under a Paging list that reflects a load state and lets the user
 * retry. Paging asks displayLoadStateAsItem whether the row should exist. onCreateViewHolder
 * inflates the footer layout and wires its retry view to the retry callback. onBindViewHolder maps
 * each state to a LoadStateViewState that the layout reads through data binding.
 */
package app.paging.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.lorsato.autotrack.ViewListenerUtil
import common.loadstate.adapter.BindingViewHolder
import app.databinding.LoadStateFooterBinding

open class LoadStateFooterAdapter(
    context: Context,
    private val retry: () -> Unit
) : LoadStateAdapter<BindingViewHolder<LoadStateFooterBinding>>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * The base LoadStateAdapter shows a row only for Loading and Error. This override also keeps
     * it for NotLoading once endOfPaginationReached is true, so an end-of-list row stays visible.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading ||
                loadState is LoadState.Error ||
                loadState is LoadState.NotLoading && loadState.endOfPaginationReached
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<LoadStateFooterBinding>,
        loadState: LoadState
    ) {
        val binding = holder.binding
        val viewState = when (loadState) {
            is LoadState.Loading -> LoadStateViewState(loading = true)
            is LoadState.Error -> LoadStateViewState(error = true)
            is LoadState.NotLoading -> LoadStateViewState(endOfList = true)
        }
        binding.viewState = viewState
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): BindingViewHolder<LoadStateFooterBinding> = LoadStateFooterBinding
        .inflate(inflater, parent, false)
        .also {
            ViewListenerUtil.setOnClickListener(it.retryView) { retry.invoke() }
        }
        .let(::BindingViewHolder)

    class LoadStateViewState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val endOfList: Boolean = false
    )
}
