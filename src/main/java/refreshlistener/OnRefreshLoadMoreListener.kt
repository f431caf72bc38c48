package refreshlistener

import refresh.RefreshLayoutCallback

/** Pull-to-refresh and load-more of a list page. */
interface OnRefreshLoadMoreListener {
    fun onRefresh(refreshLayout: RefreshLayoutCallback)
    fun onLoadMore(refreshLayout: RefreshLayoutCallback)
}
