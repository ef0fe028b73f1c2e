/*
 * Supplies three OkHttp interceptors: two sign requests by adding an _at signature and ApiSigner's
 * common parameters to the URL query, and one adds client headers. For each signed request, the
 * parameters being signed are copied into a TreeMap, and computeSign fills a fresh HashMap with
 * the common fields and returns the digest. The URL is then rebuilt with _at followed by every
 * entry of that map. The digest is computed before _at exists, so _at never covers itself.
 * Requests that match no branch pass through unchanged.
 */
package app.sign;

import java.io.IOException;
import android.os.Build;

import app.core.AppContextHolder;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.InitInfoHolder;

import app.util.DeviceInfo;
import app.util.MmkvUtil;

/**
 * 签名与请求头拦截器
 */
public class AppInterceptors {
    /**
     * Get 拦截器
     */
    public static Interceptor createGetSignInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Only GET is signed here, over the query parameters already on the URL.
                if (request.method().equals("GET")) {
                    // 原始链接
                    HttpUrl httpUrl = request.url();
                    // 参数
                    Set<String> stringSet = httpUrl.queryParameterNames();
                    TreeMap<String, String> mapP = new TreeMap<>();
                    // queryParameter returns the first value, so a repeated key is signed with its
                    // first value only, while every copy stays in the URL.
                    for (String key : stringSet) {
                        mapP.put(key, httpUrl.queryParameter(key));
                    }
                    // 公共参数和 sign等
                    HashMap<String, String> newMap = new HashMap<>();
                    // 签名后新的链接
                    HttpUrl.Builder builder = httpUrl.newBuilder();
                    // computeSign must run before addEncodedParams because it is what fills
                    // newMap; the original query is kept and new fields are appended, so a key
                    // already present appears twice.
                    builder.addEncodedQueryParameter("_at",
                            ApiSigner.companion.computeSign(mapP, newMap, httpUrl.toString()));
                    ApiSigner.companion.addEncodedParams(builder, newMap);
                    HttpUrl newUrl = builder.build();
                    request = request.newBuilder().url(newUrl).build();
                }
                return chain.proceed(request);
            }
        };
    }

    /**
     * Post Form 表单拦截器
     */
    public static Interceptor createFormSignInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Form bodies are checked before the method, so a form POST is signed over its
                // form fields, not over its URL query.
                if (request.body() instanceof FormBody) {
                    // 获取旧的表单值
                    FormBody oldFormBody = (FormBody) request.body();
                    FormBody.Builder builder = new FormBody.Builder();
                    TreeMap<String, String> mapP = new TreeMap<>();
                    for (int i = 0; i < oldFormBody.size(); i++) {
                        // 添加表单值
                        builder.add(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                        // Names go in encoded and values decoded; signing covers only these fields
                        // plus the common ones, and the request keeps its body as it was.
                        mapP.put(oldFormBody.encodedName(i), oldFormBody.value(i));
                    }
                    // 公共参数和 sign等
                    HashMap<String, String> newMap = new HashMap<>();
                    HttpUrl url = request.url();
                    HttpUrl.Builder urlBuild = url.newBuilder();
                    // The _at value and common fields go into the URL query, not into the form
                    // body.
                    urlBuild.addEncodedQueryParameter("_at", ApiSigner.companion.computeSign(mapP, newMap, url.toString()));
                    ApiSigner.companion.addEncodedParams(urlBuild, newMap);
                    request = request.newBuilder().url(urlBuild.build()).build();
                } else if (request.method().equals("POST")) {
                    // 原始链接
                    HttpUrl httpUrl = request.url();
                    // 参数
                    Set<String> stringSet = httpUrl.queryParameterNames();
                    TreeMap<String, String> mapP = new TreeMap<>();
                    for (String key : stringSet) {
                        mapP.put(key, httpUrl.queryParameter(key));
                    }
                    // 公共参数和 sign等
                    HashMap<String, String> newMap = new HashMap<>();
                    // 签名后新的链接
                    HttpUrl.Builder builder = httpUrl.newBuilder();
                    builder.addEncodedQueryParameter("_at",
                            ApiSigner.companion.computeSign(mapP, newMap, httpUrl.toString()));
                    ApiSigner.companion.addEncodedParams(builder, newMap);
                    HttpUrl newUrl = builder.build();
                    request = request.newBuilder().url(newUrl).build();
                }
                return chain.proceed(request);
            }
        };
    }

    /**
     * 请求头拦截器
     */
    public static Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // addHeader appends rather than replaces, so a header the request already has is
                // sent with both values; android_sign carries the same login token that
                // fillCommonParams uses for sign.
                Request.Builder builder = chain.request().newBuilder()
                        .addHeader("User-Agent", "kdt4Android")
                        .addHeader("android_versionName", DeviceInfo.getVersionName(AppContextHolder.getContext()))
                        .addHeader("android_sign", InitInfoHolder.INSTANCE.getToken());
                // Device model and OS version are sent only once the stored flag is_agree_pri is
                // true; a missing flag counts as false.
                if (MmkvUtil.INSTANCE.getBoolean("is_agree_pri", false)) {
                    builder.addHeader("android_model", Build.MODEL.trim());
                    builder.addHeader("android_osver", Build.VERSION.RELEASE);
                }
                return chain.proceed(builder.build());
            }
        };
    }
}
