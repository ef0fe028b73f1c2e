/*
 * Registers the invite group's two activity routes. The hs_mine root maps the group name "invite"
 * to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.mine.ui.invite.InviteActivity;
import com.hs.niujuke.android.mine.ui.invite.InviteShopActivity;

import java.util.Map;

public class ARouter$$Group$$invite implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both paths share the /invite/ prefix and the group string "invite", which matches the name
    // under which the hs_mine root registers this class.
    atlas.put("/invite/page", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/invite/page", "invite", null, -1, -2147483648));
    atlas.put("/invite/shop", RouteMeta.build(RouteType.ACTIVITY, InviteShopActivity.class, "/invite/shop", "invite", null, -1, -2147483648));
  }
}
