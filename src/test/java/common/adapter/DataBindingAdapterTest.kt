/*
 * Checks that setItems puts items into a DataBindingAdapter subclass whose only registered binder
 * is RowBinder, and that each row's text comes from that binder. Row and RowBinder return the same
 * layout id as their view type, which is what pairs each item with its binder in the registry. The
 * activity hosts the list so that measure and layout create the child rows.
 */
package common.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.ItemBinder
import app.binding.item.BinderRegistry
import com.lorsato.common.R
import com.lorsato.jlcommon.binding.setItems
import databinding.ViewNetError3Binding
import listadapter.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingAdapterTest {

    private data class Row(val text: String) : ListItem {
        override val viewType: Int get() = R.layout.common_view_net_error3
    }

    private class RowBinder : ItemBinder<ViewNetError3Binding, Row> {
        override val viewType: Int get() = R.layout.common_view_net_error3
        override fun initBinding(binding: ViewNetError3Binding) = Unit
        override fun bind(binding: ViewNetError3Binding, item: Row?) {
            // Writes the item's text into the layout's message variable; a null item sets null.
            binding.setMessage(item?.text)
        }
    }

    private class RowAdapter : DataBindingAdapter() {
        override fun setupManager(manager: BinderRegistry<ListItem>) {
            manager.register(RowBinder())
        }
        override fun setupItemView(binding: ViewDataBinding) = Unit
        /**
         * Left empty, so the text can only reach a row through RowBinder.bind.
         */
        override fun bindItem(binding: ViewDataBinding, item: ListItem) = Unit
    }

    @Test
    fun itemsSetThroughTheBindingAdapterAreBoundIntoTheirRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = RowAdapter()
        activity.setContentView(list)

        setItems(list, listOf(Row("first"), Row("second")))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // Reads the first child of each row's root as a TextView, so the test relies on the
        // message text being that first child.
        val shown = (0 until list.childCount).map {
            (list.getChildAt(it) as ViewGroup).getChildAt(0).let { v -> (v as TextView).text.toString() }
        }
        assertEquals(listOf("first", "second"), shown)
    }
}
