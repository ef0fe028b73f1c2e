// Part of the SmartRefreshLayout (v2) stand-in: the served AAR needs androidx libraries that are
// not served here. Keeps the library's names; written from the app's callers.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
