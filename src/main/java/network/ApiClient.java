/*
 * Lazily creates one OkHttp client and one Retrofit instance per process and hands out service
 * proxies from them. Every repository here goes through getInstance().create(...). Responses use a
 * 10 MiB disk cache under the app cache dir, and bodies are parsed with Gson. The cache-control
 * interceptor is a network interceptor, so it sees only requests that actually reach the network,
 * not cache hits.
 */
package network;

import java.io.File;

import app.core.AppContextHolder;
import app.sign.AppInterceptors;
import app.sign.CacheControlInterceptor;
import app.sign.TimeoutInterceptor;
import config.ApiConfig;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端：签名、请求头、超时与降级缓存拦截器，根地址取自 ApiConfig
 */
public final class ApiClient {
    private static ApiClient instance;

    private final Retrofit retrofit;

    private ApiClient() {
        // Application interceptors run in the order they are added, so the header interceptor sees
        // each request before the two signing interceptors and the timeout one.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new File(AppContextHolder.getContext().getCacheDir(), "http"), 10L * 1024 * 1024))
                .addInterceptor(AppInterceptors.createHeaderInterceptor())
                .addInterceptor(AppInterceptors.createGetSignInterceptor())
                .addInterceptor(AppInterceptors.createFormSignInterceptor())
                .addInterceptor(new TimeoutInterceptor())
                .addNetworkInterceptor(new CacheControlInterceptor())
                .build();
        // The base URL is read once, when the instance is built. A later change in ApiConfig does
        // not reach this cached client.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.instance.getApiUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one client. The first call needs
     * AppContextHolder's context to exist already.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
