/*
 * Registers the five merchant-group activity routes, which the hs_merchant root makes reachable
 * under the group name "merchant". Each key is a full path whose first segment equals that group
 * name. Each value carries the activity class that path opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailActivity;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoActivity;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneActivity;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountTwoActivity;
import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayActivity;

import java.util.Map;

public class ARouter$$Group$$merchant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/merchant/detail", RouteMeta.build(RouteType.ACTIVITY, MerchantDetailActivity.class, "/merchant/detail", "merchant", null, -1, -2147483648));
    atlas.put("/merchant/info", RouteMeta.build(RouteType.ACTIVITY, MerchantInfoActivity.class, "/merchant/info", "merchant", null, -1, -2147483648));
    // /merchant/open_account_info opens OpenAccountTwoActivity, the second of the two open-account
    // screens, even though its path does not say "two".
    atlas.put("/merchant/open_account_info", RouteMeta.build(RouteType.ACTIVITY, OpenAccountTwoActivity.class, "/merchant/open_account_info", "merchant", null, -1, -2147483648));
    // /merchant/open_account_one opens OpenAccountOneActivity. The entries are listed in path
    // order, not screen order, which is why this one follows the info entry.
    atlas.put("/merchant/open_account_one", RouteMeta.build(RouteType.ACTIVITY, OpenAccountOneActivity.class, "/merchant/open_account_one", "merchant", null, -1, -2147483648));
    atlas.put("/merchant/pay", RouteMeta.build(RouteType.ACTIVITY, MerchantPayActivity.class, "/merchant/pay", "merchant", null, -1, -2147483648));
  }
}
