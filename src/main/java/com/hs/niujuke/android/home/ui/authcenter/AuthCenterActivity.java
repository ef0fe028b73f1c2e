/*
 * Routed activity for the auth center screen. After the base view setup it places one
 * AuthCenterFragment into the layout's fragment container. The fragment is created in collapsed
 * state and receives the activity's extras as its arguments, so whatever the caller put on the
 * route reaches the fragment.
 */
package com.hs.niujuke.android.home.ui.authcenter;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.home.binding.ActivityAuthCenterBinding;

import com.hs.niujuke.android.R;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/home/brandAuth")
public final class AuthCenterActivity extends BaseActivity<ActivityAuthCenterBinding, AuthCenterActVM> {

    @Override
    public void initView() {
        super.initView();

        showAuthFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_center;
    }

    @Override
    public Class<AuthCenterActVM> getViewModelClass() {
        return AuthCenterActVM.class;
    }

    public final void showAuthFragment() {
        // Passes true so the fragment's collapsedState starts true, and forwards the extras bundle
        // unchanged as the fragment arguments.
        AuthCenterFragment newInstance = AuthCenterFragment.FACTORY.newInstance(true, this.getExtras());
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        ActivityAuthCenterBinding bindingAuthCenter = this.getBinding();
        // The replace is added only when both the binding and its container exist.
        if (bindingAuthCenter != null) {
            FrameLayout frameLayout = bindingAuthCenter.fragmentContainer;
            if (frameLayout != null) {
                int id = frameLayout.getId();
                transaction.replace(id, newInstance);
            }
        }
        // Commits even when the binding or container was missing; the transaction then holds no
        // operation and no fragment is shown.
        transaction.commit();
    }
}
