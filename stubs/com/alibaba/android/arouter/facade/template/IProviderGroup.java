// Stand-in for ARouter's IProviderGroup (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. An ARouter$$Providers$$ table.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
