/*
 * Holds a static AppInfoBean and a shared instance with a log entry point that takes a message, an
 * AliLogClient and an upload flag.
 */
package app.util;

import com.velvoria.android.ibase.bean.AppInfoBean;
import com.velvoria.android.ibase.uitls.AliLogClient;

import kotlin.jvm.internal.Intrinsics;

public final class LogHelper {

	public static AppInfoBean appInfo;
	public static final LogHelper INSTANCE = new LogHelper();

	/**
	 * 未指定 mustUpload 时按 false 处理
	 */
	public static void log$default(LogHelper logHelper, String msg, AliLogClient aLiLogClient, boolean mustUpload, int mask, Object marker) {
		// Bit 4 of mask means the caller left out mustUpload, and false is then used. For example,
		// mask 4 with mustUpload true still logs with false.
		logHelper.log(msg, aLiLogClient, (mask & 4) != 0 ? false : mustUpload);
	}

	public AppInfoBean getAppInfo() {
        return appInfo;
    }

	/**
	 * 阿里日志上传（目前不用）
	 */
	public void log(String msg, AliLogClient aLiLogClient, boolean mustUpload) {
		Intrinsics.checkNotNullParameter(msg, "msg");
		Intrinsics.checkNotNullParameter(aLiLogClient, "aLiLogClient");
	}

	public void clear() {

	}
}
