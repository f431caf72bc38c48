/*
 * Shows a footer row under a paged list for Paging load states. Each shown state becomes a small
 * holder of flags set on the generated layout binding. Taps on the binding's retry view are passed
 * to the callback given to the constructor.
 */
package common.loadstate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import app.databinding.generated.LoadStateFooterBinding
import com.lorsato.autotrack.ViewListenerUtil

class LoadStateFooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<BindingViewHolder<LoadStateFooterBinding>>() {

    /**
     * A finished NotLoading state also gets a row, so the list can end with a marker. A NotLoading
     * state that still has pages to load shows no row.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading ||
                loadState is LoadState.Error ||
                (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<LoadStateFooterBinding>, loadState: LoadState) {

        // The when covers all three LoadState subclasses, so each state sets exactly one of the
        // three flags and leaves the others false.
        holder.binding.viewModel = when (loadState) {
            is LoadState.Loading ->
                LoadStateViewModel(loading = true)
            is LoadState.Error ->
                LoadStateViewModel(error = true)
            is LoadState.NotLoading ->
                LoadStateViewModel(endOfList = true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BindingViewHolder<LoadStateFooterBinding> =
        LoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ViewListenerUtil.setOnClickListener(retryView) { onRetryClicked(it) }
            BindingViewHolder(this)
        }


    private fun onRetryClicked(view: View) {
        retry.invoke()
    }

    class LoadStateViewModel(
        val loading: Boolean = false,
        val error: Boolean = false,
        val endOfList: Boolean = false)
}
