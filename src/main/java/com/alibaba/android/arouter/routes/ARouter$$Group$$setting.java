/*
 * Registers the four routes of the "setting" group, linking setting paths to the activities for
 * app voice, account cancellation, the settings index and nickname editing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.mine.ui.setting.SettingActivity;
import com.hs.niujuke.android.mine.ui.setting.SignOutActivity;
import com.hs.niujuke.android.mine.ui.setting.settingname.SettingNameActivity;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three of the four keys are camel-case (appVoice, cancelAccount, nickName), while their
    // stored paths are fully lower-case. Only /setting/index is spelled the same in both.
    atlas.put("/setting/appVoice", RouteMeta.build(RouteType.ACTIVITY, VoiceSetActivity.class, "/setting/appvoice", "setting", null, -1, -2147483648));
    atlas.put("/setting/cancelAccount", RouteMeta.build(RouteType.ACTIVITY, SignOutActivity.class, "/setting/cancelaccount", "setting", null, -1, -2147483648));
    atlas.put("/setting/index", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/index", "setting", null, -1, -2147483648));
    atlas.put("/setting/nickName", RouteMeta.build(RouteType.ACTIVITY, SettingNameActivity.class, "/setting/nickname", "setting", null, -1, -2147483648));
  }
}
