package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsato.home.R
import com.lorsato.home.rank.model.RankTypeGoodsVhModel

/**
 * The category ranks of the category-ranks row (RankTypeBinder's row): image, name and hot-sale text; a
 * click goes to [listener].
 */
class RankTypeAdapter(private val listener: Listener) : RecyclerView.Adapter<RankTypeAdapter.Holder>() {

    interface Listener {
        fun onTypeClick(model: RankTypeGoodsVhModel)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_image)
        val name: TextView = view.findViewById(R.id.tv_name)
        val desc: TextView = view.findViewById(R.id.tv_desc)
    }

    private val items = ArrayList<RankTypeGoodsVhModel>()

    fun setData(list: List<RankTypeGoodsVhModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.home_rank_item_goods, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.image).load(item.imageUrl).into(holder.image)
        holder.name.text = item.name
        holder.desc.text = item.actionDesc
        holder.itemView.setOnClickListener { listener.onTypeClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
