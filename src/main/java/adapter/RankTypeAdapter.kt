package adapter

import com.lorsato.home.rank.model.RankTypeGoodsVhModel

/**
 * The category ranks of the category-ranks row (RankTypeBinder's row): image, name and hot-sale text; a
 * click goes to [listener].
 */
class RankTypeAdapter(private val listener: Listener) : RankGoodsAdapter<RankTypeGoodsVhModel>() {

    interface Listener {
        fun onTypeClick(model: RankTypeGoodsVhModel)
    }

    override fun bind(holder: Holder, item: RankTypeGoodsVhModel) =
        holder.show(item.imageUrl, item.name, item.actionDesc) { listener.onTypeClick(item) }
}
