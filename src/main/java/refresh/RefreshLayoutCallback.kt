package refresh

/** The pull-to-refresh layout a refresh or load-more callback comes from: it is told when the load ends. */
interface RefreshLayoutCallback {
    fun finishRefresh()
    fun finishLoadMore()
}
