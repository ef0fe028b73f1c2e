/*
 * Adds one route, /index/tabbar, which maps to MainActivity in the "index" group. Like the other
 * groups, it uses a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.app.ui.MainActivity;

import java.util.Map;

public class ARouter$$Group$$index implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/index/tabbar", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/index/tabbar", "index", null, -1, -2147483648));
  }
}
