/*
 * Maps seven group names to the classes that fill in their routes, so the router can find the
 * right group class from a path's first segment. The key "fenSi" keeps its mixed case, matching
 * the group class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$hs_mine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fenSi", ARouter$$Group$$fenSi.class);
    routes.put("invite", ARouter$$Group$$invite.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("staff", ARouter$$Group$$staff.class);
    routes.put("withdraw", ARouter$$Group$$withdraw.class);
  }
}
