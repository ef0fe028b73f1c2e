/*
 * Registers the withdraw group's two routes, a list screen and the withdraw screen itself.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawActivity;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeActivity;

import java.util.Map;

public class ARouter$$Group$$withdraw implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/withdraw/list", RouteMeta.build(RouteType.ACTIVITY, WithdrawHomeActivity.class, "/withdraw/list", "withdraw", null, -1, -2147483648));
    // The path /withdraw/withdraw repeats the group name as its last segment. The first segment
    // selects the group, and the rest names the screen within it.
    atlas.put("/withdraw/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/withdraw/withdraw", "withdraw", null, -1, -2147483648));
  }
}
