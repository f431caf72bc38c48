package refresh

/** The pull-to-refresh container as a refresh listener receives it. */
typealias RefreshView = com.scwang.smartrefresh.layout.api.RefreshLayout
