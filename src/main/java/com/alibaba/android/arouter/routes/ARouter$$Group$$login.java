/*
 * Registers the login group's routes: /login/phone opens LoginActivity and /login/bindCode opens
 * BindCodeActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.login.ui.LoginActivity;
import com.hs.niujuke.android.login.ui.bindcode.BindCodeActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /login/bindCode is mixed-case, but the stored path is /login/bindcode, so only the
    // key's exact spelling matches in the map.
    atlas.put("/login/bindCode", RouteMeta.build(RouteType.ACTIVITY, BindCodeActivity.class, "/login/bindcode", "login", null, -1, -2147483648));
    atlas.put("/login/phone", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/phone", "login", null, -1, -2147483648));
  }
}
