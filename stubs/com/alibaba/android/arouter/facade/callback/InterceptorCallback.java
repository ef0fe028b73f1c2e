// Stand-in for ARouter's InterceptorCallback (com.alibaba:arouter-api): the served AAR finds its
// route tables by scanning dex files, which does not work here. An interceptor answers through it.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
