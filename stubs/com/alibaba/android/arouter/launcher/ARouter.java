// Stand-in for ARouter (com.alibaba:arouter-api): the served AAR finds its route tables by
// scanning the APK's dex files, which does not work here (Robolectric runs plain .class files).
// init() lists the package com.alibaba.android.arouter.routes through the class loader's
// resources (a directory or a jar), loads every ARouter$$Root$$* table (group -> group table)
// and every ARouter$$Interceptors$$* table (priority -> interceptor). A navigation finds the
// path's group table, loads it once, finds the route, runs the interceptors in priority order
// and starts the activity with the postcard's extras.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Routes to activities only, with one interceptor chain for every navigation; ARouter's providers,
 * degrade service and green channel have no counterpart here, so a lost route reaches only the
 * callback.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static volatile ARouter instance;

    private final Application application;
    private final Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();

    private ARouter(Application application) {
        this.application = application;
    }

    /**
     * An init with another Application rebuilds the tables, whereas ARouter ignores every init
     * after its first one.
     */
    public static synchronized void init(Application application) {
        if (instance != null && instance.application == application) {
            return;
        }
        ARouter router = new ARouter(application);
        try {
            router.loadTables(application.getClassLoader());
        } catch (Exception e) {
            throw new IllegalStateException("ARouter::Init::Could not load the route tables", e);
        }
        instance = router;
        Log.i(TAG, "ARouter init over: " + router.groups.keySet() + ", " + router.interceptors.size() + " interceptor(s)");
    }

    public static ARouter getInstance() {
        if (instance == null) {
            // ARouter throws its InitException here; this stub throws IllegalStateException with
            // the same message.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    /** Fills @Autowired fields; the project declares none, so there is nothing to fill. */
    public void inject(Object thiz) {
    }

    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path, groupOf(path), null);
    }

    /** The uri's path is the route; its query parameters become string extras. */
    public Postcard build(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(uri.getPath(), groupOf(uri.getPath()), uri);
    }

    public Object navigation(Context context, Postcard postcard, NavigationCallback callback) {
        RouteMeta meta = find(postcard);
        if (meta == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        Uri uri = postcard.getUri();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                postcard.getExtras().putString(name, uri.getQueryParameter(name));
            }
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        // Interceptors run at once on the calling thread with no timeout, whereas ARouter runs the
        // chain on its thread pool and interrupts it after the postcard's timeout.
        intercept(0, context, postcard, callback);
        return null;
    }

    private void intercept(final int index, final Context context, final Postcard postcard, final NavigationCallback callback) {
        if (index >= interceptors.size()) {
            startActivity(context, postcard, callback);
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                intercept(index + 1, context, card, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                Log.i(TAG, "Navigation failed, termination by interceptor : " + (exception == null ? "No message." : exception.getMessage()));
                if (callback != null) {
                    callback.onInterrupt(postcard);
                }
            }
        });
    }

    private void startActivity(Context context, final Postcard postcard, final NavigationCallback callback) {
        final Context current = context != null ? context : application;
        final Intent intent = new Intent(current, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        if (postcard.getFlags() != 0) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                current.startActivity(intent);
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }

    private synchronized RouteMeta find(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null && postcard.getGroup() != null) {
            Class<? extends IRouteGroup> table = groups.remove(postcard.getGroup());
            if (table != null) {
                try {
                    table.getConstructor().newInstance().loadInto(routes);
                } catch (Exception e) {
                    throw new IllegalStateException("ARouter::Fatal exception when loading group meta. [" + e.getMessage() + "]", e);
                }
                meta = routes.get(postcard.getPath());
            }
        }
        return meta;
    }

    /** The first segment of "/group/name...", or null when the path has no such form. */
    private static String groupOf(String path) {
        // A path not starting with a slash gets a null group here, whereas ARouter throws for it.
        if (!path.startsWith("/")) {
            return null;
        }
        int end = path.indexOf('/', 1);
        return end > 1 ? path.substring(1, end) : null;
    }

    private void loadTables(ClassLoader loader) throws Exception {
        // A TreeMap lets a later interceptor with the same priority replace an earlier one,
        // whereas ARouter rejects duplicate priorities; provider tables are not loaded.
        Map<Integer, Class<? extends IInterceptor>> interceptorClasses = new TreeMap<>();
        for (String name : listTableClasses(loader)) {
            Class<?> table = Class.forName(ROUTES_PACKAGE + "." + name, true, loader);
            if (name.startsWith("ARouter$$Root$$")) {
                ((IRouteRoot) table.getConstructor().newInstance()).loadInto(groups);
            } else if (name.startsWith("ARouter$$Interceptors$$")) {
                ((IInterceptorGroup) table.getConstructor().newInstance()).loadInto(interceptorClasses);
            }
        }
        for (Class<? extends IInterceptor> type : interceptorClasses.values()) {
            IInterceptor interceptor = type.getConstructor().newInstance();
            interceptor.init(application);
            interceptors.add(interceptor);
        }
    }

    /** Simple names of the classes in the routes package, from every directory or jar holding it. */
    private static TreeSet<String> listTableClasses(ClassLoader loader) throws Exception {
        String dir = ROUTES_PACKAGE.replace('.', '/');
        TreeSet<String> files = new TreeSet<>();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] names = new File(url.toURI()).list();
                if (names != null) {
                    for (String name : names) {
                        files.add(name);
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            files.add(entry.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        TreeSet<String> classes = new TreeSet<>();
        for (String file : files) {
            if (file.endsWith(".class")) {
                classes.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        return classes;
    }
}
