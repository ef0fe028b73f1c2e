/*
 * Registers the two fan-related activity routes under the "fenSi" group, which is the group name
 * the hs_mine root uses for this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.mine.ui.fensi.FansDetailActivity;
import com.hs.niujuke.android.mine.ui.fensi.MineFenSiActivity;

import java.util.Map;

public class ARouter$$Group$$fenSi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capital S (/fenSi/detail), while the RouteMeta's own path and group
    // are lower-case (/fensi/detail, fensi). A lookup by key needs the mixed-case form.
    atlas.put("/fenSi/detail", RouteMeta.build(RouteType.ACTIVITY, FansDetailActivity.class, "/fensi/detail", "fensi", null, -1, -2147483648));
    atlas.put("/fenSi/list", RouteMeta.build(RouteType.ACTIVITY, MineFenSiActivity.class, "/fensi/list", "fensi", null, -1, -2147483648));
  }
}
