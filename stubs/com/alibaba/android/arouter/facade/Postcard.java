// Stand-in for ARouter's Postcard (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. A navigation request: the path, its
// group (the path's first segment), the extras and flags for the target; once the route is
// found, its destination and type.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Unlike ARouter's Postcard, this class is final and does not extend RouteMeta, so it has no
 * getPriority(), getExtra() or getParamsType().
 */
public final class Postcard {
    private final String path;
    private final String group;
    private final Uri uri;
    private Bundle extras = new Bundle();
    private int flags;
    private Class<?> destination;
    private RouteType type;

    public Postcard(String path, String group, Uri uri) {
        this.path = path;
        this.group = group;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public Uri getUri() {
        return uri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public RouteType getType() {
        return type;
    }

    public void setType(RouteType type) {
        this.type = type;
    }

    /** Uses the given bundle as the target's extras. */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Intent flags for the started activity. */
    public Postcard withFlags(int flag) {
        flags = flag;
        return this;
    }

    public Object navigation() {
        return navigation(null, null);
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return ARouter.getInstance().navigation(context, this, callback);
    }

    @Override
    public String toString() {
        return "Postcard{path='" + path + "', group='" + group + "', uri=" + uri + ", extras=" + extras
                + ", flags=" + flags + ", destination=" + destination + "}";
    }
}
