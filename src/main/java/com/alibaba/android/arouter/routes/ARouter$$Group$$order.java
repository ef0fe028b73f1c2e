/*
 * Registers one route in the "order" group: /order/manage opens IncomeActivity, whose class lives
 * in the mine package rather than an order one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.mine.ui.income.IncomeActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/manage", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/order/manage", "order", null, -1, -2147483648));
  }
}
