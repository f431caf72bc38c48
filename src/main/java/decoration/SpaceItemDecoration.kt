/*
 * Sets each list item's offsets so that one space value separates neighbours, with setters that
 * return the decoration for chaining.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the items of a linear list (along its orientation), optionally before the
 * first and after the last item.
 */
class SpaceItemDecoration(private var space: Int) : RecyclerView.ItemDecoration() {
    private var startSpace = true
    private var endSpace = true

    fun space(space: Int) = apply { this.space = space }

    fun showStartSpace(show: Boolean) = apply { startSpace = show }

    fun showEndSpace(show: Boolean) = apply { endSpace = show }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Only the leading side gets space, so neighbours end up one space apart. With space 10,
        // the defaults and three vertical items, the tops are 10, 10 and 10, and only the last
        // item gets a bottom of 10.
        val before = if (position == 0) (if (startSpace) space else 0) else space
        val after = if (position == last && endSpace) space else 0
        // Any layout manager that is not a horizontal LinearLayoutManager is laid out vertically.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }
}
