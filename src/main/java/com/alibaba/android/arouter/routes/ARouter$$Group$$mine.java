/*
 * Registers the ten routes of the "mine" group, covering about, account binding, voice broadcast
 * settings, user-info download and upgrade screens. The hs_mine root maps the name "mine" to this
 * class. Each put adds one path-to-RouteMeta pair to the table passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.niujuke.android.mine.ui.aboutus.AboutUsActivity;
import com.hs.niujuke.android.mine.ui.bindzfb.BindZFBActivity;
import com.hs.niujuke.android.mine.ui.downloaduserinfo.UserInfoDownLoadActivity;
import com.hs.niujuke.android.mine.ui.upgrade.UpgradeActivity;
import com.hs.niujuke.android.mine.ui.voice.SpeechSetActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.BroadcastSetActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.CardDesActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.sound.BroadcastSoundActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.source.BroadcastSourceActivity;
import com.hs.niujuke.android.mine.ui.voice.soundSet.SoundSetActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/about", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/about", "mine", null, -1, -2147483648));
    atlas.put("/mine/bind_zfb", RouteMeta.build(RouteType.ACTIVITY, BindZFBActivity.class, "/mine/bind_zfb", "mine", null, -1, -2147483648));
    // /mine/broadcast opens SpeechSetActivity, while /mine/broadcastset below opens
    // BroadcastSetActivity. The two paths differ only by suffix and are separate keys.
    atlas.put("/mine/broadcast", RouteMeta.build(RouteType.ACTIVITY, SpeechSetActivity.class, "/mine/broadcast", "mine", null, -1, -2147483648));
    atlas.put("/mine/broadcastset", RouteMeta.build(RouteType.ACTIVITY, BroadcastSetActivity.class, "/mine/broadcastset", "mine", null, -1, -2147483648));
    atlas.put("/mine/broadcastsound", RouteMeta.build(RouteType.ACTIVITY, BroadcastSoundActivity.class, "/mine/broadcastsound", "mine", null, -1, -2147483648));
    // /mine/broadcastsound/desc opens CardDesActivity from the broadcastset package, not a class
    // from the sound package, so the path prefix does not show where the activity lives.
    atlas.put("/mine/broadcastsound/desc", RouteMeta.build(RouteType.ACTIVITY, CardDesActivity.class, "/mine/broadcastsound/desc", "mine", null, -1, -2147483648));
    atlas.put("/mine/broadcastsource", RouteMeta.build(RouteType.ACTIVITY, BroadcastSourceActivity.class, "/mine/broadcastsource", "mine", null, -1, -2147483648));
    // The key /mine/deviceInfo maps to SoundSetActivity and is stored lower-case as
    // /mine/deviceinfo. Callers must use the key's mixed case.
    atlas.put("/mine/deviceInfo", RouteMeta.build(RouteType.ACTIVITY, SoundSetActivity.class, "/mine/deviceinfo", "mine", null, -1, -2147483648));
    atlas.put("/mine/downloaduserinfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoDownLoadActivity.class, "/mine/downloaduserinfo", "mine", null, -1, -2147483648));
    atlas.put("/mine/upgrade_info", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/mine/upgrade_info", "mine", null, -1, -2147483648));
  }
}
