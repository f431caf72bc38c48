package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsato.home.R
import com.lorsato.home.rank.model.RankGoodsVhModel

/**
 * The goods of one rank row (RankCommonBinder's row): image, name and price; a click goes to
 * [listener].
 */
class RankCommonAdapter(private val listener: Listener) : RecyclerView.Adapter<RankCommonAdapter.Holder>() {

    interface Listener {
        fun onGoodsClick(model: RankGoodsVhModel)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_image)
        val name: TextView = view.findViewById(R.id.tv_name)
        val desc: TextView = view.findViewById(R.id.tv_desc)
    }

    private val items = ArrayList<RankGoodsVhModel>()

    fun setData(list: List<RankGoodsVhModel>) {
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
        holder.desc.text = item.price
        holder.itemView.setOnClickListener { listener.onGoodsClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
