package home.rank.binding

import com.lorsato.home.R
import com.lorsato.home.rank.model.RankTypeVhModel
import adapter.RankTypeAdapter
import app.binding.item.ItemBinder
import databinding.RankTypeItemBinding

/**
 * Links the home_rank_item_type layout to RankTypeVhModel: each created row gets a nested
 * RankTypeAdapter wired to the listener. bind is empty, so no model data reaches the row here.
 */
class RankTypeBinder(
    private val listener: RankTypeAdapter.Listener
) : ItemBinder<RankTypeItemBinding, RankTypeVhModel> {

    override fun initBinding(binding: RankTypeItemBinding) {
        binding.recyclerView.adapter = RankTypeAdapter(listener)
    }

    override val viewType: Int get() {
        return R.layout.home_rank_item_type
    }

    override fun bind(binding: RankTypeItemBinding, m: RankTypeVhModel?) {
    }

}
