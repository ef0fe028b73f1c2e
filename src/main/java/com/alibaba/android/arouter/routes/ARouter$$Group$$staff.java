/*
 * Registers a single route in the "staff" group: /staff/manager opens PersonnelManagementActivity.
 * As in every other entry, it declares no parameter types, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementActivity;

import java.util.Map;

public class ARouter$$Group$$staff implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/staff/manager", RouteMeta.build(RouteType.ACTIVITY, PersonnelManagementActivity.class, "/staff/manager", "staff", null, -1, -2147483648));
  }
}
