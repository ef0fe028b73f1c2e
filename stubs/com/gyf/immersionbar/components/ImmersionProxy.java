// Stand-in for ImmersionBar's ImmersionProxy (com.gyf.immersionbar): the served AAR needs androidx
// libraries that are not served. The fragment forwards its lifecycle calls; the proxy works out
// from them, getUserVisibleHint() and isHidden() when the fragment is shown to the user and
// calls its ImmersionOwner.
package com.gyf.immersionbar.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Tracks whether the activity exists, from onActivityCreated to onDestroy, and drops visibility
 * calls outside that span. Each showing sets up the bars when the owner enables them, while
 * onLazyBeforeView and onLazyAfterView each run at most once per proxy.
 */
public final class ImmersionProxy {
    private final Fragment fragment;
    private final ImmersionOwner owner;
    private boolean activityCreated;
    private boolean lazyBeforeDone;
    private boolean lazyAfterDone;

    public ImmersionProxy(Fragment fragment) {
        if (!(fragment instanceof ImmersionOwner)) {
            throw new IllegalArgumentException("The fragment must implement ImmersionOwner");
        }
        this.fragment = fragment;
        this.owner = (ImmersionOwner) fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (fragment.getUserVisibleHint() && !lazyBeforeDone) {
            lazyBeforeDone = true;
            owner.onLazyBeforeView();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        activityCreated = true;
        if (fragment.getUserVisibleHint()) {
            shown();
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!activityCreated) {
            return;
        }
        if (isVisibleToUser) {
            if (!lazyBeforeDone) {
                lazyBeforeDone = true;
                owner.onLazyBeforeView();
            }
            shown();
            owner.onVisible();
        } else {
            owner.onInvisible();
        }
    }

    public void onResume() {
        if (activityCreated && fragment.getUserVisibleHint() && !fragment.isHidden()) {
            owner.onVisible();
        }
    }

    public void onPause() {
        if (activityCreated) {
            owner.onInvisible();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (!activityCreated) {
            return;
        }
        if (hidden) {
            owner.onInvisible();
        } else {
            shown();
            owner.onVisible();
        }
    }

    public void onDestroy() {
        activityCreated = false;
    }

    private void shown() {
        if (owner.immersionBarEnabled()) {
            owner.initImmersionBar();
        }
        if (!lazyAfterDone) {
            lazyAfterDone = true;
            owner.onLazyAfterView();
        }
    }
}
