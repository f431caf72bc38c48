/*
 * Builds rank rows one at a time through a DataBindingAdapter that registers RankCommonBinder and
 * RankTypeBinder, each given a listener that appends to clicked. bindRow sets the adapter's data,
 * attaches the adapter to a RecyclerView, creates the holder for the item's view type and binds
 * position 0, so the binding it returns is the one the binder filled. Each test then lays out the
 * nested goods list, clicks its first row, and expects exactly one listener call carrying that
 * model.
 */
package home.rank.binding

import adapter.RankCommonAdapter
import adapter.RankTypeAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.binding.item.BinderRegistry
import bindingvars.BindingIds
import com.lorsato.home.R
import com.lorsato.home.rank.model.RankCommonVhModel
import com.lorsato.home.rank.model.RankGoodsVhModel
import com.lorsato.home.rank.model.RankTypeGoodsVhModel
import com.lorsato.home.rank.model.RankTypeVhModel
import common.adapter.DataBindingAdapter
import databinding.RankCommonItemBinding
import databinding.RankTypeItemBinding
import listadapter.ListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rank rows are inflated from their view types and get their goods lists through the binders' adapters. */
@RunWith(RobolectricTestRunner::class)
class RankBindersTest {

    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time;
     * single() then fails on either a missing or a duplicate click.
     */
    private val clicked = ArrayList<Any>()

    private val rows = object : DataBindingAdapter() {
        override fun setupManager(manager: BinderRegistry<ListItem>) {
            manager.register(RankCommonBinder(object : RankCommonAdapter.Listener {
                override fun onGoodsClick(model: RankGoodsVhModel) { clicked.add(model) }
            }))
            manager.register(RankTypeBinder(object : RankTypeAdapter.Listener {
                override fun onTypeClick(model: RankTypeGoodsVhModel) { clicked.add(model) }
            }))
        }

        override fun setupItemView(binding: ViewDataBinding) {}

        override fun bindItem(binding: ViewDataBinding, item: ListItem) {
            // Sets the item as the layout's model variable; setVariable returns false when the
            // layout has no such variable, and that result is ignored here.
            binding.setVariable(BindingIds.model, item)
        }
    }

    private fun bindRow(item: ListItem): ViewDataBinding {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        rows.setData(listOf(item))
        // Called before onCreateViewHolder, matching the order in which a RecyclerView calls them.
        rows.onAttachedToRecyclerView(RecyclerView(parent.context))
        val holder = rows.onCreateViewHolder(parent, item.viewType)
        rows.onBindViewHolder(holder, 0)
        return holder.getBinding()
    }

    private fun RecyclerView.clickFirst() {
        // UNSPECIFIED measure and then 600 pixels of height, enough for the holder at position 0
        // to exist before the click.
        measure(0, 0)
        layout(0, 0, 1080, 600)
        findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun commonRowShowsItsGoodsAndClicksReachTheListener() {
        val goods = RankGoodsVhModel().apply { name = "Coat"; price = "¥99" }
        // The second, empty goods model only raises the count to 2; the click goes to position 0,
        // the named model.
        val row = RankCommonVhModel().apply { title = "Hot"; goodsList.add(goods); goodsList.add(RankGoodsVhModel()) }
        val b = bindRow(row) as RankCommonItemBinding
        assertEquals("Hot", b.tvTitle.text.toString())
        assertEquals(2, b.recyclerView.adapter!!.itemCount)
        b.recyclerView.clickFirst()
        assertEquals("Coat", b.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertSame(goods, clicked.single())
    }

    @Test
    fun typeRowShowsItsCategories() {
        val type = RankTypeGoodsVhModel().apply { name = "Shoes" }
        val row = RankTypeVhModel().apply { title = "Types"; goodsList.add(type) }
        val b = bindRow(row) as RankTypeItemBinding
        assertEquals(1, b.recyclerView.adapter!!.itemCount)
        b.recyclerView.clickFirst()
        assertSame(type, clicked.single())
    }
}
