/*
 * Renders one row through each of two binders and acts on its views. MaterialOperationBinder shows
 * an operation's name and hands its model to the click listener. TordaVexBinder binds a left text
 * message and hands it to the drag listener on a long press. bindRow walks the path a RecyclerView
 * would take (data, view type of position 0, holder creation, binding) without needing a
 * RecyclerView.
 */
package app.tordavex

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.generated.BbxTordaVexChatItemLeftTextBinding
import com.lorsato.platform.jlbbx.model.MaterialOperationType
import com.lorsato.platform.jlbbx.model.MaterialOperationVhModel
import com.lorsato.platform.jlbbx.model.OnMaterialOperationClickListener
import com.lorsato.platform.jlbbx.model.TordaVexAddContentVhModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftImageModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftMiniProgramModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftTextModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftVideoModel
import listadapter.BaseItemAdapter
import listadapter.ListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaterialBindersTest {
    /**
     * Rows are created against this parent, which needs only the test application's context.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    /**
     * The order matters: updateData must come first so that getItemViewType(0) and
     * onBindViewHolder at position 0 can find the item.
     */
    private fun BaseItemAdapter.bindRow(item: ListItem): BaseItemAdapter.BindingHolder {
        updateData(listOf(item))
        val holder = onCreateViewHolder(parent, getItemViewType(0))
        onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun operationBinderShowsTheOperationAndReportsItsClick() {
        val clicked = mutableListOf<MaterialOperationVhModel?>()
        val binder = MaterialOperationBinder(object : OnMaterialOperationClickListener {
            override fun onMaterialOperationItemClick(model: MaterialOperationVhModel?) { clicked += model }
        })
        // The icon is a platform drawable, so the row can be built without any resource of the
        // app.
        val item = MaterialOperationVhModel(MaterialOperationType("下载", android.R.drawable.ic_menu_save))
        val row = binder.bindRow(item).binding.root as ViewGroup
        // The operation's name is read from the row's second child.
        assertEquals("下载", (row.getChildAt(1) as TextView).text.toString())
        // The click goes to the row root, not to the text, so the listener has to sit on the whole
        // row.
        row.performClick()
        assertEquals(listOf(item), clicked)
    }

    @Test
    fun chatBinderHandsALongPressedTextToTheDragListener() {
        val dragged = mutableListOf<Any>()
        val binder = TordaVexBinder(object : TordaVexClickListener {
            override fun onGroupChatTextDragLongClick(item: TordaVexChatLeftTextModel, holder: BaseItemAdapter.BindingHolder) { dragged += item }
            override fun onGroupChatImageDragLongClick(item: TordaVexChatLeftImageModel, holder: BaseItemAdapter.BindingHolder) {}
            override fun onGroupChatVideoDragLongClick(item: TordaVexChatLeftVideoModel, holder: BaseItemAdapter.BindingHolder) {}
            override fun onGroupChatMiniProgramDragLongClick(item: TordaVexChatLeftMiniProgramModel, holder: BaseItemAdapter.BindingHolder) {}
            override fun onGroupAddContentDragLongClick(item: TordaVexAddContentVhModel, holder: BaseItemAdapter.BindingHolder) {}
        })
        val item = TordaVexChatLeftTextModel()
        // The cast only succeeds if the text item picked the left-text layout.
        val binding = binder.bindRow(item).binding as BbxTordaVexChatItemLeftTextBinding
        assertSame(item, binding.item)
        // performLongClick returns true only when a long-click listener consumed the press.
        assertTrue(binding.textContent.performLongClick())
        assertEquals(listOf<Any>(item), dragged)
    }
}
