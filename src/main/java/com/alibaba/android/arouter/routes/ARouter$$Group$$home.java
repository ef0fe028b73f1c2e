/*
 * Registers the home group's two activity routes, brand detail and auth center, in the router's
 * path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterActivity;
import com.hs.niujuke.android.home.ui.home.detail.BrandDetailActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/brand/detail", RouteMeta.build(RouteType.ACTIVITY, BrandDetailActivity.class, "/home/brand/detail", "home", null, -1, -2147483648));
    // The key /home/brandAuth keeps its capital A, while the stored path is /home/brandauth. A map
    // lookup must use the key's exact case.
    atlas.put("/home/brandAuth", RouteMeta.build(RouteType.ACTIVITY, AuthCenterActivity.class, "/home/brandauth", "home", null, -1, -2147483648));
  }
}
