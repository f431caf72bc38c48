// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which the registry does not
// serve: only the members the app calls.
package com.scwang.smartrefresh.layout.listener;

/** Both pulls: refresh and load more. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
