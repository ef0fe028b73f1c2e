// Stand-in for ARouter's IRouteRoot (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. An ARouter$$Root$$ table (one per
// module): group name -> its ARouter$$Group$$ table.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
