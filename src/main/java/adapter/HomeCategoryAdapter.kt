package adapter

import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import com.lorsato.home.databinding.HomeItemCategoryBinding
import com.lorsato.home.main.model.HomeCategoryTabVhModel
import com.lorsato.home.main.model.HomeMoreCategoryVhModel
import listadapter.BaseItemAdapter
import listadapter.ListItem

/**
 * Categories of the home tab (the tab strip or the "more" panel): the name, bold and coloured
 * while selected; a click goes to [listener].
 */
class HomeCategoryAdapter(private val listener: Listener) : BaseItemAdapter() {

    interface Listener {
        fun onCategoryClick(model: HomeCategoryTabVhModel)

        fun onCategoryClick(model: HomeMoreCategoryVhModel)
    }

    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        val tv = (binding as HomeItemCategoryBinding).tvName
        val (name, check) = when (item) {
            is HomeCategoryTabVhModel -> item.name to item.check
            is HomeMoreCategoryVhModel -> item.name to item.check
            else -> return
        }
        tv.text = name
        tv.setTextColor(if (check) 0xFFBF734D.toInt() else 0xFF333333.toInt())
        tv.typeface = if (check) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tv.setOnClickListener {
            when (item) {
                is HomeCategoryTabVhModel -> listener.onCategoryClick(item)
                is HomeMoreCategoryVhModel -> listener.onCategoryClick(item)
            }
        }
    }
}
