// Stand-in for ARouter's NavigationCallback (com.alibaba:arouter-api): the served AAR finds its
// route tables by scanning dex files, which does not work here.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface NavigationCallback {
    /** The path has a route. */
    void onFound(Postcard postcard);

    /** The path has no route. */
    void onLost(Postcard postcard);

    /** The target was started. */
    void onArrival(Postcard postcard);

    /** An interceptor stopped the navigation. */
    void onInterrupt(Postcard postcard);
}
