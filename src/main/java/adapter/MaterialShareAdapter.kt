package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.dialog.model.MaterialShareSelectModel

/**
 * The share sheet's row of a material's images, videos and posters: each shows its picture, a play
 * mark for a video and its selection number, kept up to date from the model's LiveData.
 */
class MaterialShareAdapter(
    private val listener: ItemClickListener,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MaterialShareAdapter.Holder>() {

    private var dataList: List<MaterialShareSelectModel> = emptyList()

    fun getDataList(): List<MaterialShareSelectModel> = dataList

    fun setDataList(list: List<MaterialShareSelectModel>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int = dataList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.bound?.let { old ->
            old.selected.removeObserver(holder.selectedObserver)
            old.selectedIndex.removeObserver(holder.indexObserver)
        }
        holder.bound = item
        Glide.with(holder.image).load(item.imgNetUrl).into(holder.image)
        holder.play.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        item.selected.observe(lifecycleOwner, holder.selectedObserver)
        item.selectedIndex.observe(lifecycleOwner, holder.indexObserver)
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_img)
        val play: ImageView = view.findViewById(R.id.iv_play)
        val index: TextView = view.findViewById(R.id.tv_index)
        var bound: MaterialShareSelectModel? = null
        val selectedObserver = Observer<Boolean?> { index.isSelected = it == true }
        val indexObserver = Observer<String?> { index.text = it }
    }

    interface ItemClickListener {
        fun onItemClick(item: MaterialShareSelectModel)
    }
}
