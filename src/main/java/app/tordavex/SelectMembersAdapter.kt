/*
 * Paged list of member rows that uses one generated binding class for every row. Each view holder
 * is built with the lifecycle owner and the shared listener already set, and each bind then only
 * swaps in the item for that position. Diffing between pages is left to the row models.
 */
package app.tordavex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel
import app.databinding.generated.BbxFragmentSelectMembersItemBinding as SelectMembersItemBinding
import common.loadstate.adapter.BindingViewHolder

class SelectMembersAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: SelectMembersItemVhModel.SelectMembersItemVhModelListener
) : PagingDataAdapter<SelectMembersItemVhModel, BindingViewHolder<SelectMembersItemBinding>>(object :
    DiffUtil.ItemCallback<SelectMembersItemVhModel>() {
    /**
     * Identity and content checks both call the old model's own methods with the new one, so each
     * model decides what counts as the same row.
     */
    override fun areItemsTheSame(
        oldItem: SelectMembersItemVhModel,
        newItem: SelectMembersItemVhModel
    ): Boolean {
        return oldItem.areItemsTheSame(newItem)
    }

    override fun areContentsTheSame(
        oldItem: SelectMembersItemVhModel,
        newItem: SelectMembersItemVhModel
    ): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }

}) {

    // Created once from the constructor context and reused for every view holder.
    private val layoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: BindingViewHolder<SelectMembersItemBinding>, position: Int) {
        // getItem can return null for a paging placeholder, and that null is passed to the binding
        // unchanged.
        holder.binding.setItem(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SelectMembersItemBinding> {
        return BindingViewHolder(
            SelectMembersItemBinding.inflate(layoutInflater, parent, false).apply {
                // Gives the binding a lifecycle owner, so LiveData values used in the layout are
                // observed and refresh the row.
                setLifecycleOwner(this@SelectMembersAdapter.lifecycleOwner)
                // Set once per holder, since the listener is the same for every row and survives
                // recycling.
                setListener(this@SelectMembersAdapter.listener)
            }
        )
    }


}
