/*
 * Exposes the main screen's ViewPager and TabLayout as public fields and stores its view model and
 * activity. It binds no expressions, so invalidation and executeBindings do nothing.
 */
package com.hs.niujuke.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.app.ui.MainViewModel;

/**
 * activity_main 的绑定：页面容器与底部导航
 */
public class MainBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public MainViewModel viewModel;
    public MainActivity activity;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views: index 0 is the root, 1 the ViewPager and 2 the TabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        viewPager = (ViewPager) bindings[1];
        viewPager.setTag(null);
        tabLayout = (TabLayout) bindings[2];
        tabLayout.setTag(null);
        // The constructor does not schedule an initial pass; invalidateAll is empty in any case.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel and activity ids are accepted, and they are stored without a rebind.
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            viewModel = (MainViewModel) variable;
        } else if (BR.activity == variableId) {
            activity = (MainActivity) variable;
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
