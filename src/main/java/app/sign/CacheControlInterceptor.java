/*
 * Rewrites the caching headers of a response after the rest of the chain has produced it. It acts
 * only when DemotionManager is enabled, has a positive max age and accepts the request URL.
 */
package app.sign;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import net.DemotionManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 响应拦截器，按配置为可缓存的请求设置 Cache-Control 头
 */
public final class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        boolean isCacheAble = false;
        // 请求
        final Request original = chain.request();
        // 响应
        Response originResponse = chain.proceed(original);
        // The checks short-circuit, so isCacheable is consulted only when the feature is on and
        // max age is above zero.
        if (DemotionManager.instance.isEnabled() && DemotionManager.instance.getMaxAge() > 0) {
            String url = original.url().toString();
            Intrinsics.checkNotNullExpressionValue(url, "original.url().toString()");
            isCacheAble = DemotionManager.instance.isCacheable(url);
        }
        if (isCacheAble) {
            long maxAge = DemotionManager.instance.getMaxAge();
            String strFormat = "public,max-age=" + maxAge;
            originResponse = originResponse.newBuilder()
                    .removeHeader("pragma")
                    .header("Cache-Control", strFormat)
                    .build();
        }
        Intrinsics.checkNotNullExpressionValue(originResponse, "originResponse");
        return originResponse;
    }
}
