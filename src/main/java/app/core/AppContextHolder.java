/*
 * Acts as the process-wide Application: on start it runs the SDK setup, registers a lifecycle
 * observer for the whole process, and then stores itself in a static field. The static getters and
 * the Companion hand that stored instance out as an AppContextHolder or as a Context. A not-null
 * check makes them fail while the field is still unset.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.SdkInit;

import com.velvoria.android.ibase.uitls.LifecyclerChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class AppContextHolder extends Application {
    /**
     * Assigned only at the end of onCreate, so getInstance and getContext fail until then,
     * including while initSdk runs.
     */
    public static AppContextHolder instance;
    public static final Companion Companion = new Companion(null);

    public static final AppContextHolder getInstanceOrNull() {
        return instance;
    }

    public final String getAppScheme() {
        // Resolved from the string resource whose ID is held in StringIds.appSchemeId.
        String scheme = this.getResources().getString(StringIds.appSchemeId);
        return scheme;
    }

    public final void initSdk() {
        SdkInit.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initSdk();
        //注册一个监听器用于监听处于前台还是后台
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecyclerChecker());
        instance = this;
    }

    public static final AppContextHolder getInstance() {
        return AppContextHolder.Companion.requireInstance();
    }

    public static final Context getContext() {
        return getInstance();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final AppContextHolder getInstanceOrNull() {
            return instance;
        }

        public final Context getContext() {
            return requireInstance();
        }

        public final AppContextHolder requireInstance() {
            AppContextHolder app = getInstanceOrNull();
            // Throws here whenever onCreate has not yet reached the line that assigns instance.
            Intrinsics.checkNotNull(app);
            return app;
        }
    }
}
