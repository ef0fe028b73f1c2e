// Stand-in for the Umeng analytics SDK (not served): no analytics service is installed here,
// so a device answers with no OAID, and pre-init / init / logging (the start-up work after the
// privacy consent, notes/core.md section 1.1) have nothing to set up.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
