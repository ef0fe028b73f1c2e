/*
 * Registers the single "app" group route with ARouter, so the path /app/launch resolves to
 * SplashActivity once this group's routes are loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.app.ui.splash.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/launch", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/launch", "app", null, -1, -2147483648));
  }
}
