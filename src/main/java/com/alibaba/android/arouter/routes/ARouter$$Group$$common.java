/*
 * Fills the router's path table with the ten activity routes of the "common" group. Each entry
 * maps a path string to a RouteMeta that names the activity class to open. Every entry repeats its
 * key as the RouteMeta path, uses the group name "common", declares no parameter types and carries
 * the same two trailing numbers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvoria.android.common.jsbdemo.WebJsHomeActivity;
import com.velvoria.android.common.ui.qrcode.ScanActivity;
import com.velvoria.android.common.view.photo.GalleryActivity;
import com.velvoria.android.common.view.videoplayer.VideoPlayerActivity;
import com.velvoria.android.common.view.web.ScanTestResultActivity;
import com.velvoria.android.common.view.web.SystemWebViewActivity;
import com.velvoria.android.common.view.web.WebJSTestActivity;
import com.velvoria.android.common.view.web.WebTestActivity;
import com.velvoria.android.common.view.web.WebViewActivity;
import com.velvoria.android.common.view.web.WechatVideoWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are, in order: route type, destination class, path, group, parameter-type map
    // (null, so none is declared), priority -1 and an extra value of -2147483648, which is
    // Integer.MIN_VALUE.
    atlas.put("/common/gallery", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/common/gallery", "common", null, -1, -2147483648));
    atlas.put("/common/js/test", RouteMeta.build(RouteType.ACTIVITY, WebJSTestActivity.class, "/common/js/test", "common", null, -1, -2147483648));
    atlas.put("/common/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/common/scan", "common", null, -1, -2147483648));
    atlas.put("/common/scan/test_result", RouteMeta.build(RouteType.ACTIVITY, ScanTestResultActivity.class, "/common/scan/test_result", "common", null, -1, -2147483648));
    atlas.put("/common/system/webview", RouteMeta.build(RouteType.ACTIVITY, SystemWebViewActivity.class, "/common/system/webview", "common", null, -1, -2147483648));
    atlas.put("/common/video", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/common/video", "common", null, -1, -2147483648));
    atlas.put("/common/web/test", RouteMeta.build(RouteType.ACTIVITY, WebTestActivity.class, "/common/web/test", "common", null, -1, -2147483648));
    // Map.put replaces any value already stored under the same key, so a later registration of
    // /common/webview in the same map would override this one. All keys in this group are
    // distinct.
    atlas.put("/common/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/webview", "common", null, -1, -2147483648));
    // Paths that share a prefix stay independent. /common/webview/test opens WebJsHomeActivity,
    // not something nested under the /common/webview entry, because lookup matches the whole
    // string.
    atlas.put("/common/webview/test", RouteMeta.build(RouteType.ACTIVITY, WebJsHomeActivity.class, "/common/webview/test", "common", null, -1, -2147483648));
    atlas.put("/common/wechatvideo/webview", RouteMeta.build(RouteType.ACTIVITY, WechatVideoWebViewActivity.class, "/common/wechatvideo/webview", "common", null, -1, -2147483648));
  }
}
