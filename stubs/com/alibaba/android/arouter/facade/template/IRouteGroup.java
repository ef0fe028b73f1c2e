// Stand-in for ARouter's IRouteGroup (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. An ARouter$$Group$$ table: path -> route.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
