// Stand-in for ImmersionBar's ImmersionOwner (com.gyf.immersionbar): the served AAR needs androidx
// libraries that are not served. A fragment that an ImmersionProxy tells when it is first shown
// (lazy load), when it becomes visible or invisible, and when to set up its bars.
package com.gyf.immersionbar.components;

public interface ImmersionOwner {
    /** First shown, before the activity has been created. */
    void onLazyBeforeView();

    /** First shown, after the activity has been created. */
    void onLazyAfterView();

    void onVisible();

    void onInvisible();

    void initImmersionBar();

    /** Whether the proxy calls initImmersionBar() when the fragment is shown. */
    boolean immersionBarEnabled();
}
