// Stand-in for ARouter's IInterceptorGroup (com.alibaba:arouter-api): the served AAR finds its
// route tables by scanning dex files, which does not work here. An ARouter$$Interceptors$$
// table: priority -> interceptor class.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IInterceptorGroup {
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors);
}
