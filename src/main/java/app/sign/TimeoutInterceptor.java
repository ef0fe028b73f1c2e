/*
 * Lets one request override the client's connect and read timeouts through two request headers,
 * each holding whole seconds. The chain is replaced step by step, so the read override is applied
 * on top of any connect override and both reach proceed. Requests without these headers use the
 * client's defaults.
 */
package app.sign;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态设置请求超时时间
 */
public final class TimeoutInterceptor implements Interceptor {
    // 初始化伴生对象
    static {
        new Companion(null);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String connectTimeoutHeader = request.header("X-Connect-Timeout");
        // A missing header, or text that is not an integer such as "abc" or "1.5", leaves that
        // timeout unchanged; "15" sets 15 seconds.
        if (connectTimeoutHeader != null) {
            Number connectTimeout = StringsKt.toIntOrNull(connectTimeoutHeader);
            if (connectTimeout != null) {
                Interceptor.Chain newChain = chain.withConnectTimeout(connectTimeout.intValue(), TimeUnit.SECONDS);
                Intrinsics.checkNotNullExpressionValue(newChain, "newChain.withConnectTimeout(it, TimeUnit.SECONDS)");
                chain = newChain;
            }
        }

        String readTimeoutHeader = request.header("X-Read-Timeout");
        if (readTimeoutHeader != null) {
            Number readTimeout = StringsKt.toIntOrNull(readTimeoutHeader);
            if (readTimeout != null) {
                Interceptor.Chain newChain = chain.withReadTimeout(readTimeout.intValue(), TimeUnit.SECONDS);
                Intrinsics.checkNotNullExpressionValue(newChain, "newChain.withReadTimeout(it, TimeUnit.SECONDS)");
                chain = newChain;
            }
        }

        // The control headers are not removed, so they are still sent to the server with the
        // request.
        Response response = chain.proceed(request);
        Intrinsics.checkNotNullExpressionValue(response, "newChain.proceed(request)");
        return response;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
