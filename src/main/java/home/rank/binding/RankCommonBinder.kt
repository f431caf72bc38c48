/*
 * Links the home_rank_item_common layout to RankCommonVhModel: each created row gets a nested
 * RankCommonAdapter wired to the listener. bind is empty, so no model data reaches the row here.
 */
package home.rank.binding

import com.lorsato.home.R
import com.lorsato.home.rank.model.RankCommonVhModel
import adapter.RankCommonAdapter
import app.binding.item.ItemBinder
import databinding.RankCommonItemBinding

class RankCommonBinder(
    private val listener: RankCommonAdapter.Listener
) : ItemBinder<RankCommonItemBinding, RankCommonVhModel> {

    override fun initBinding(binding: RankCommonItemBinding) {
        binding.recyclerView.adapter = RankCommonAdapter(listener)
    }

    override val viewType: Int get() {
        return R.layout.home_rank_item_common
    }

    override fun bind(binding: RankCommonItemBinding, m: RankCommonVhModel?) {
    }

}
