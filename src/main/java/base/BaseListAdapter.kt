package base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows are replaced as a whole by [setData]; subclasses bind [items]. */
abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
