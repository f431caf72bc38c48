package listener

/** Told when the page is pulled to refresh: the refresh container's listener. */
typealias RefreshListener = com.scwang.smartrefresh.layout.listener.OnRefreshListener
