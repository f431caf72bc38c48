package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsato.usercenter.R
import com.lorsato.usercenter.push.model.IPushVhModelType
import com.lorsato.usercenter.push.model.PushErrorVhModel
import com.lorsato.usercenter.push.model.PushRankVhModel

/**
 * A push rank list: goods rows (tap opens, share button shares) and the empty / footer / error
 * rows; a tap on the error row asks to reload [tab].
 */
class PushRankAdapter(private val listener: Listener, private val tab: Int = 1) :
    RecyclerView.Adapter<PushRankAdapter.Holder>() {

    interface Listener {
        fun onShareClick(model: PushRankVhModel)
        fun onRankClick(model: PushRankVhModel)
        fun onErrorClick(errCode: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<IPushVhModelType>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<IPushVhModelType>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is PushRankVhModel -> {
                view.findViewById<TextView>(R.id.tv_goods_title).text = item.title
                view.findViewById<TextView>(R.id.tv_price).text = item.realPrice
                view.findViewById<TextView>(R.id.tv_origin_price).text = item.priceWithLine
                view.findViewById<TextView>(R.id.tv_profit).text = item.profit
                view.findViewById<TextView>(R.id.tv_tag1).apply {
                    text = item.tag1
                    visibility = if (item.showTag1) View.VISIBLE else View.GONE
                }
                view.findViewById<TextView>(R.id.tv_tag2).apply {
                    text = item.tag2
                    visibility = if (item.showTag2) View.VISIBLE else View.GONE
                }
                val image = view.findViewById<ImageView>(R.id.iv_goods)
                if (item.goodsPic.isNotEmpty()) Glide.with(image).load(item.goodsPic).into(image)
                else {
                    Glide.with(image).clear(image)
                    image.setImageDrawable(null)
                }
                view.setOnClickListener { listener.onRankClick(item) }
                view.findViewById<View>(R.id.tv_share).setOnClickListener { listener.onShareClick(item) }
            }
            is PushErrorVhModel -> view.setOnClickListener { listener.onErrorClick(tab) }
            else -> view.setOnClickListener(null)
        }
    }
}
