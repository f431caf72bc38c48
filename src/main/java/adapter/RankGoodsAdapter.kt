package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsato.home.R

/**
 * The entries of a home rank row (layout home_rank_item_goods): image, name and a line below; the
 * subclass shows each entry through [Holder.show].
 */
abstract class RankGoodsAdapter<T> : RecyclerView.Adapter<RankGoodsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.iv_image)
        private val name: TextView = view.findViewById(R.id.tv_name)
        private val desc: TextView = view.findViewById(R.id.tv_desc)

        fun show(imageUrl: String, name: String, desc: String, click: () -> Unit) {
            Glide.with(image).load(imageUrl).into(image)
            this.name.text = name
            this.desc.text = desc
            itemView.setOnClickListener { click() }
        }
    }

    private val items = ArrayList<T>()

    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.home_rank_item_goods, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = bind(holder, items[position])

    protected abstract fun bind(holder: Holder, item: T)

    override fun getItemCount(): Int = items.size
}
