/*
 * Fragment whose toolbar fades in as its app bar collapses, and whose status bar font switches
 * with the collapsed state. initViews first hides the toolbar at alpha 0 and then registers an app
 * bar listener. For scroll offsets between 0 and collapseThreshold pixels the listener sets the
 * alpha in proportion; past the threshold it sets 1, and the COLLAPSED and EXPANDED states pin the
 * alpha to 1 or 0. The collapsed flag is shared between the listener and initImmersionBar, which
 * is re-run whenever the flag flips. Instances are made through FACTORY, which seeds
 * collapsedState and the arguments bundle.
 */
package com.hs.niujuke.android.home.ui.authcenter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import ui.appbar.AppBarStateListener;

import ui.base.ListRefreshFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import app.home.binding.AuthCenterBinding;

import com.hs.niujuke.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import binding.view.AutoLayout;

import app.util.AppLogger;

public final class AuthCenterFragment extends ListRefreshFragment<AuthCenterBinding, AuthCenterVM> {

    /**
     * True only while the app bar reports COLLAPSED; initImmersionBar reads it to choose dark
     * status bar text. The listener never updates collapsedState, so the two are separate.
     */
    public boolean collapsed;

    public ObservableField<Boolean> collapsedState;

    /**
     * Scroll distance in pixels at which the toolbar reaches full opacity: 144 design units scaled
     * by AutoLayout.scaleWidth in the constructor.
     */
    public int collapseThreshold;

    public static final AuthCenterFragment.Factory FACTORY = new AuthCenterFragment.Factory((DefaultConstructorMarker)null);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_center;
    }

    @Override
    public Class<AuthCenterVM> getViewModelClass() {
        return AuthCenterVM.class;
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final ObservableField<Boolean> getCollapsedState() {
        return this.collapsedState;
    }

    public final int getCollapseThreshold() {
        return this.collapseThreshold;
    }

    public final void setupAppBarListener() {
        AppBarStateListener listener = new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
                // Only a change of state re-runs initImmersionBar, so repeated callbacks with the
                // same state don't rebuild the status bar.
                boolean newCollapsedState = state == AppBarStateListener.State.COLLAPSED;
                if (newCollapsedState != AuthCenterFragment.this.isCollapsed()) {
                    AuthCenterFragment.this.setCollapsed(newCollapsedState);
                    AuthCenterFragment.this.initImmersionBar();
                }

                // The end states set the alpha directly, whatever value the offset callback last
                // computed.
                if (state == AppBarStateListener.State.COLLAPSED) {
                    AuthCenterBinding collapsedBinding = AuthCenterFragment.this.getBinding();
                    ViewGroup collapsedToolbar = collapsedBinding != null ? collapsedBinding.toolbar : null;
                    if (collapsedToolbar != null) {
                        collapsedToolbar.setAlpha(1.0f);
                    }
                }

                if (state == AppBarStateListener.State.EXPANDED) {
                    AuthCenterBinding expandedBinding = AuthCenterFragment.this.getBinding();
                    ViewGroup expandedToolbar = expandedBinding != null ? expandedBinding.toolbar : null;
                    if (expandedToolbar != null) {
                        expandedToolbar.setAlpha(0.0f);
                    }
                }

            }

            @Override
            public void onVerticalOffset(int verticalOffset) {
                float percent;
                // Only negative offsets change the alpha here; an offset of 0 is left to the
                // EXPANDED branch of onStateChanged.
                if (verticalOffset < 0) {
                    int slideHeight = Math.abs(verticalOffset);
                    AppLogger.log("dsdsd_slideHeight", String.valueOf(slideHeight));
                    // If the threshold is 0, this test fails for every slide, so the else branch
                    // sets alpha 1 and the division below never divides by zero.
                    if (slideHeight < AuthCenterFragment.this.getCollapseThreshold()) {
                        // 滑动距离未超过阈值时按比例设置透明度
                        percent = (float)slideHeight / (float)AuthCenterFragment.this.getCollapseThreshold();
                        AppLogger.log("dsdsd", String.valueOf(percent));
                        AuthCenterBinding binding = AuthCenterFragment.this.getBinding();
                        ViewGroup toolbar = binding != null ? binding.toolbar : null;
                        if (toolbar == null) {
                            return;
                        }
                        toolbar.setAlpha(percent);
                    } else {
                        AuthCenterBinding binding = AuthCenterFragment.this.getBinding();
                        ViewGroup toolbar = binding != null ? binding.toolbar : null;
                        if (toolbar != null) {
                            toolbar.setAlpha(1.0f);
                        }
                    }
                }

            }
        };
        // The listener is registered only when the binding and app bar exist; otherwise the
        // toolbar stays at the alpha set in initViews.
        AuthCenterBinding binding = this.getBinding();
        if (binding != null) {
            AppBarLayout appBarLayout = binding.appBarLayout;
            if (appBarLayout != null) {
                appBarLayout.addOnOffsetChangedListener(listener);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        // The status bar font is dark only while collapsed is true. fitsSystemWindows(false) lets
        // the content draw under the status bar.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(this.collapsed).navigationBarColor(R.color.navBarColor).navigationBarDarkIcon(true).keyboardEnable(false).init();
    }

    public final boolean isCollapsed() {
        return this.collapsed;
    }

    public final void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public void initViews() {
        super.initViews();
        AuthCenterBinding binding = this.getBinding();
        // The toolbar starts fully transparent, which matches the expanded app bar before any
        // offset callback arrives.
        ViewGroup toolbar = binding != null ? binding.toolbar : null;
        if (toolbar != null) {
            toolbar.setAlpha(0.0F);
        }
        this.setupAppBarListener();
    }

    public AuthCenterFragment() {
        this.collapsedState = new ObservableField<>(false);
        this.collapseThreshold = AutoLayout.scaleWidth(144);
    }

    /**
     * Creates configured fragments; the constructor that takes a DefaultConstructorMarker ignores
     * it and delegates to the no-argument one.
     */
    public static final class Factory {

        public final AuthCenterFragment newInstance(boolean collapsed, Bundle bundle) {
            AuthCenterFragment fragment = new AuthCenterFragment();
            // Sets collapsedState only; the collapsed field stays false until the app bar listener
            // reports COLLAPSED.
            fragment.getCollapsedState().set(collapsed);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
