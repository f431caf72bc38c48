package adapter

import com.lorsato.home.rank.model.RankGoodsVhModel

/**
 * The goods of one rank row (RankCommonBinder's row): image, name and price; a click goes to
 * [listener].
 */
class RankCommonAdapter(private val listener: Listener) : RankGoodsAdapter<RankGoodsVhModel>() {

    interface Listener {
        fun onGoodsClick(model: RankGoodsVhModel)
    }

    override fun bind(holder: Holder, item: RankGoodsVhModel) =
        holder.show(item.imageUrl, item.name, item.price) { listener.onGoodsClick(item) }
}
