package scroll

import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

/**
 * Vertical-scroll listener of a page with a recommendation feed at its end: it passes each scroll
 * on to the listener it replaced ([previous]) and, once the feed's list shows its end, peeks at
 * the feed's last item.
 */
class RecommendScrollListener(
    private val recyclerView: RecyclerView,
    private val adapter: PagingDataAdapter<*, *>,
    private val pageName: String,
    private val previous: ConsecutiveScrollerLayout.OnScrollChangeListener?
) : ConsecutiveScrollerLayout.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        previous?.onScrollChange(v, scrollY, oldScrollY, scrollState)
        // peek reads the last item without a load hint; the next page is fetched as the list binds its last rows.
        if (scrollY > oldScrollY && adapter.itemCount > 0 && !recyclerView.canScrollVertically(1)) {
            adapter.peek(adapter.itemCount - 1)
        }
    }
}
