// Part of the SmartRefreshLayout (v2) stand-in: the served AAR needs androidx libraries that are
// not served here. Keeps the library's names; written from the app's callers.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
