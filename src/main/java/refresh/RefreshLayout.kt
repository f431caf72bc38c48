package refresh

/** SmartRefreshLayout's RefreshLayout interface, as the module's refresh callbacks receive it. */
typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
