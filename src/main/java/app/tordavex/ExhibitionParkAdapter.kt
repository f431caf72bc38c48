/*
 * Paging adapter for exhibition park rows that builds on PagingItemAdapter's inflation, where the
 * view type is the layout and the listener is attached at creation. When the inflated binding is
 * the exhibition search item, its nested recycler view gets a new EmptyStateBinder adapter once
 * per holder. Other view types are returned unchanged.
 */
package app.tordavex

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lorsato.platform.jlbbx.model.ExhibitionParkVhModel
import common.loadstate.adapter.BindingViewHolder
import app.databinding.generated.BbxFragmentAssociatedSearchItemExhibitionBinding as ExhibitionParkItemBinding

class ExhibitionParkAdapter(context: Context, listener: ExhibitionParkAdapter.ExhibitionParkClickListener) :
    PagingItemAdapter<ExhibitionParkVhModel, ExhibitionParkAdapter.ExhibitionParkClickListener>(context, listener) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (holder.binding is ExhibitionParkItemBinding) {
            (holder.binding as ExhibitionParkItemBinding).recyclerView.adapter = EmptyStateBinder()
        }
        return holder
    }

    interface ExhibitionParkClickListener : ExhibitionParkVhModel.ExhibitionParkVhModelListener
}
