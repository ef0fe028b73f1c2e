/*
 * Supplies the app's version code and name, its distribution channel and a cached OAID. The OAID
 * lives in a static field backed by MMKV under "oaid". getOaidOrFetch reads the field, then
 * storage, and only when both are missing starts an asynchronous fetch through the Umeng SDK.
 * fetchOaid allows that fetch only once the "is_agree_pri" flag is true.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.channel.ChannelUtils;

public class DeviceInfo {

	/**
	 * A cache for the whole process. getOaidOrFetch treats the literal string "null" the same as
	 * empty.
	 */
	public static String oaid;

	public static String getOaid() {
        return oaid;
    }

	public static String setOaid(String oaid) {
        DeviceInfo.oaid = oaid;
        return oaid;
    }

	public static int getVersionCode(Context context) {

		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// Any failure, such as the package lookup throwing, falls through to 0.
			return pinfo.versionCode;
		} catch (Exception e) {

		}
		return 0;
	}

	public static String getVersionName(Context context) {
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return pinfo.versionName;
		} catch (Exception e) {

		}
		return "";
	}

	public static String getChannel(Context context) {
		String channel = "";
		try {
			channel = ChannelUtils.getChannel(context);
		} catch (Exception e) {
			AppLogger.e("DeviceInfo", String.valueOf(e));
		}

		// A failed lookup and a null or empty result both end as "", so callers never get null.
		if (TextUtils.isEmpty(channel)) {
			AppLogger.d("DeviceInfo", "get channel id error");
			channel = "";
		}
		return channel;
	}

	public static String getOaidOrFetch(Context context) {
		if (TextUtils.isEmpty(oaid)||oaid.equals("null")) {
			oaid =  MmkvUtil.INSTANCE.getString("oaid", "");
		}
		// If the value is still missing, the asynchronous fetch starts and "" is returned now. A
		// later call finds the value once the listener has stored it.
		if (TextUtils.isEmpty(oaid)||oaid.equals("null")) {
			fetchOaid(context);
			return "";
		} else {
			return oaid;
		}
	}

	public static void fetchOaid(Context context) {
		boolean isAgreed = MmkvUtil.INSTANCE.getBoolean("is_agree_pri", false);
		// Nothing is fetched before privacy consent. PrivacyDialogUtils sets this flag when the
		// user agrees.
		if (!isAgreed) {
			return;
		}
		UMConfigure.getOaid(context, new OnGetOaidListener() {
			@Override
			public void onGetOaid(String s) {
				// The concatenation turns a null result into the string "null", which
				// getOaidOrFetch treats as missing and fetches again.
				DeviceInfo.setOaid("" + s);
				MmkvUtil.INSTANCE.putString("oaid", DeviceInfo.getOaid());
			}
		});
	}


}
