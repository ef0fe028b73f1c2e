// Stand-in for ARouter's IInterceptor (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. Each interceptor named by an
// ARouter$$Interceptors$$ table sees every navigation and lets it go on or stops it.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor extends IProvider {
    void process(Postcard postcard, InterceptorCallback callback);
}
