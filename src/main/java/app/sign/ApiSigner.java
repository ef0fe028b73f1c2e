/*
 * Builds the common request parameters and the MD5 signature that the interceptors in this package
 * attach to requests. fillCommonParams is the shared step: it writes app, version, channel, login
 * and user fields into the caller's map, and adds device and time fields when past is true.
 * computeSign merges those fields into the request's own sorted parameters and hashes their
 * values. buildSignedUrl instead appends the fields, with device info, directly to a URL string.
 * The map passed in is mutated and returned, so callers read the added fields from it afterwards.
 */
package app.sign;

import app.core.AppContextHolder;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import session.InitInfoHolder;

import app.util.DeviceInfo;
import org.apache.commons.codec.digest.DigestUtils;
import app.util.ScreenUtils;

/**
 * API 签名
 */
public final class ApiSigner {
    /**
     * Single shared instance; Companion has no fields, so all state lives in the maps callers pass
     * in.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        // 默认参数桥接：mask 位 1 时 treeMap 取 null，位 8 时 past 取 false
        public static HashMap fillCommonParams$default(Companion companion, TreeMap treeMap, HashMap map, String url, boolean past, int mask, Object marker) {
            // computeSign passes mask 8, which forces past to false while treeMap is forwarded as
            // given because bit 1 is clear.
            return companion.fillCommonParams((mask & 1) != 0 ? null : treeMap, map, url, (mask & 8) != 0 ? false : past);
        }

        // 将参数作为已编码的查询参数添加到 URL 构建器中
        public final void addEncodedParams(HttpUrl.Builder builder, HashMap<String, String> map) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            Intrinsics.checkNotNullParameter(map, "map");
            // Entries are added in HashMap iteration order, so their position in the query is not
            // fixed; values go in as pre-encoded text.
            Iterator iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.addEncodedQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }

        }

        public final String buildSignedUrl(String url, boolean isNeedTimeStamp) {
            Intrinsics.checkNotNullParameter(url, "url");
            StringBuilder stringBuilder = new StringBuilder(url);
            // past is true here, so device id, time, platform and status bar height are added
            // along with the login and version fields; the empty map means only common fields are
            // appended, never the URL's own parameters.
            Map map = fillCommonParams((TreeMap) null, new HashMap(), url, true);
            if (!url.contains("?")) {
                stringBuilder.append("?");
            } else if (!url.endsWith("&")) {
                stringBuilder.append("&");
            }

            Iterator iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                stringBuilder.append((String) entry.getKey());
                stringBuilder.append("=");
                // Empty values are written bare as "key=", others are URL-encoded with the
                // platform default charset; every pair is followed by "&", so the result always
                // ends with "&".
                stringBuilder.append(((CharSequence) entry.getValue()).length() == 0 ? "" : URLEncoder.encode((String) entry.getValue()));
                stringBuilder.append("&");
            }

            // Optional _st is the current Unix time in whole seconds, e.g. 1700000000500 ms gives
            // 1700000000.
            if (isNeedTimeStamp) {
                stringBuilder.append("_st");
                stringBuilder.append("=");
                stringBuilder.append(String.valueOf(System.currentTimeMillis() / 1000L));
                stringBuilder.append("&");
            }

            String result = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.toString()");
            return result;
        }

        // 对 URL 参数进行处理，返回处理后的参数 map
        public final HashMap<String, String> fillCommonParams(TreeMap<String, String> treeMap, HashMap<String, String> map, String url, boolean past) {
            Intrinsics.checkNotNullParameter(map, "map");
            Intrinsics.checkNotNullParameter(url, "url");
            String value;
            // With past true, device id, source, a seconds timestamp, platform and status bar
            // height in dp are added; with past false only _did is removed, and any earlier time
            // or platform entries stay.
            if (past) {
                value = DeviceInfo.getOaidOrFetch(AppContextHolder.Companion.getContext());
                Intrinsics.checkNotNullExpressionValue(value, "getOaid(IBaseApp.getInstance())");
                map.put("_did", value);
                map.put("_from", "Android");
                map.put("time", String.valueOf(System.currentTimeMillis() / (long) 1000));
                map.put("platform", "shop");
                map.put("topMargin", String.valueOf(ScreenUtils.pxToDp(ScreenUtils.getStatusBarHeight())));
            } else {
                map.remove("_did");
            }

            // These fields are written on every call, whatever past is, so they always take part
            // in the signature.
            map.put("_atype", "Android");
            map.put("_app", "kdt");
            value = DeviceInfo.getVersionName(AppContextHolder.Companion.getContext());
            Intrinsics.checkNotNullExpressionValue(value, "getAppVersionName(IBaseApp.getInstance())");
            map.put("versionName", value);
            map.put("_av", String.valueOf(DeviceInfo.getVersionCode(AppContextHolder.Companion.getContext())));
            // Logged in with no "sign" text in the URL puts the token; logged in with "sign"
            // anywhere in the URL (a plain substring test) drops any sign entry; logged out drops
            // both sign and shopId.
            if (InitInfoHolder.INSTANCE.isLoggedIn()) {
                if (url.contains("sign")) {
                    map.remove("sign");
                } else {
                    map.put("sign", InitInfoHolder.INSTANCE.getToken());
                }
            } else {
                map.remove("sign");
                map.remove("shopId");
            }

            // uid is written whether or not the user is logged in.
            map.put("uid", InitInfoHolder.INSTANCE.getUserId());
            map.put("_platform", "android");
            value = DeviceInfo.getChannel(AppContextHolder.Companion.getContext());
            Intrinsics.checkNotNullExpressionValue(value, "getChannelId(IBaseApp.getInstance())");
            map.put("_channel", value);
            return map;
        }

        // 计算 API 签名
        public final String computeSign(TreeMap<String, String> mapP, HashMap<String, String> newMap, String url) {
            Intrinsics.checkNotNullParameter(mapP, "mapP");
            Intrinsics.checkNotNullParameter(newMap, "newMap");
            Intrinsics.checkNotNullParameter(url, "url");
            // 填充公共参数（不含设备信息）
            fillCommonParams$default(this, mapP, newMap, url, false, 8, null);
            // Common fields overwrite request parameters with the same key, so for example a
            // request's own uid is replaced before hashing.
            Iterator iterator = newMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                mapP.put((String) entry.getKey(), (String) entry.getValue());
            }

            // TreeMap iterates in ascending key order, so values are joined sorted by key and the
            // keys themselves are not hashed: {b=Y, a=X} gives "XY". A parameter without a value,
            // such as ?flag, was stored as null and adds the text "null".
            iterator = mapP.entrySet().iterator();

            String joined;
            for (joined = ""; iterator.hasNext(); joined = joined + (String) ((Map.Entry) iterator.next()).getValue()) {
                ;
            }

            // Two MD5 rounds: first over the lower-cased joined values, then over _app + _atype +
            // the fixed salt + that first digest. Both fields were just set by fillCommonParams,
            // so the prefix is always "kdtAndroid".
            String lowered = joined.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            joined = DigestUtils.md5Hex(lowered);
            Intrinsics.checkNotNullExpressionValue(joined, "getStringMD5(_at)");
            lowered = joined.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String appName = (String) newMap.get("_app");
            String appType = (String) newMap.get("_atype");
            String sign = DigestUtils.md5Hex(appName + appType + "YOUR_SIGN_SALT" + lowered);
            Intrinsics.checkNotNullExpressionValue(sign, "getStringMD5(\"${newMap[\"…_atype\"]}${key}${_at}\")");
            // The result is 32 lower-case hex characters, which the interceptors send as _at.
            String result = sign.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            return result;
        }
    }
}
