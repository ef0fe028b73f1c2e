/*
 * Holds the splash screen's view model and activity for activity_splash. It binds no view
 * expressions, so invalidation and executeBindings do nothing.
 */
package com.hs.niujuke.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.app.ui.splash.SplashActivity;
import com.hs.niujuke.android.app.ui.splash.SplashVM;

/**
 * activity_splash 的绑定
 */
public class ActivitySplashBinding extends ViewDataBinding {
    public SplashVM viewModel;
    public SplashActivity activity;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's layout tag is cleared once the layout is matched, and setRootTag links the
        // view back to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Only the viewModel and activity ids are accepted, and they are stored without scheduling a
     * rebind. Any other id returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            viewModel = (SplashVM) variable;
        } else if (BR.activity == variableId) {
            activity = (SplashActivity) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
