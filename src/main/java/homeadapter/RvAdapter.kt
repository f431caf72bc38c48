package homeadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.home.main.model.HomeExhibitionVhModel
import com.lorsato.home.main.track.HomeExposureUtil
import databinding.HomeRvBinding
import listadapter.ListItem as ItemModel

/**
 * Rows of a home feed page (HomeFragment, scrolled by HomeRvUI): exhibitions, each opening its
 * route through [onExhibitionClick]; a shown exhibition becomes the one exposure tracking reports.
 */
class RvAdapter(
    private val onExhibitionClick: (HomeExhibitionVhModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ItemModel>()

    /** The binding of a row holding an inner list that follows the sticky tab's scrolling; none in this feed yet. */
    var innerRvBinding: HomeRvBinding? = null

    fun setData(list: List<ItemModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as? HomeExhibitionVhModel ?: return
        val e = item.exhibition
        (holder.itemView as TextView).text = "${e.exhibitionParkName.orEmpty()}  ${e.brandName.orEmpty()}"
        holder.itemView.setOnClickListener { onExhibitionClick(item) }
        HomeExposureUtil.id = e.exhibitionParkId
        HomeExposureUtil.index = item.position
    }

    override fun getItemCount(): Int = items.size
}
