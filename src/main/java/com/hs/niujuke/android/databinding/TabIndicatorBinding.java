/*
 * Binds one bottom navigation tab. It reads the title, the selection state and two icons from the
 * tab's observable fields, and it registers for changes to each so that any update triggers a
 * rebind. Text and icon switch their selected state together.
 */
package com.hs.niujuke.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.hs.niujuke.android.BR;

import app.home2.TabItemView;

/**
 * tab_indicator 的绑定：底部导航项的图标与标题，随选中状态切换
 */
public class TabIndicatorBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public TabItemView tab;
    private long dirtyFlags = -1L;

    public TabIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TabIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observable slots, matching registrations 0 to 3
        // in executeBindings.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        icon = (ImageView) bindings[1];
        icon.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.tab == variableId) {
            tab = (TabItemView) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change in a registered field sets the dirty bit, and returning true asks for a
            // rebind. localFieldId is not checked, so a change in any of the four fields rebinds
            // everything.
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        TabItemView view = tab;
        if (view == null) {
            return;
        }
        ObservableField<String> titleObs = view.getTitleObs();
        ObservableField<Boolean> selectObs = view.getSelectObs();
        ObservableField<Object> unSelectIconObs = view.getUnSelectIconObs();
        ObservableField<Object> selectIconObs = view.getSelectIconObs();
        // Registering on every pass switches the listeners to the current tab's fields when a new
        // tab is set.
        updateRegistration(0, titleObs);
        updateRegistration(1, selectObs);
        updateRegistration(2, unSelectIconObs);
        updateRegistration(3, selectIconObs);
        // A null selection value counts as unselected.
        boolean selected = Boolean.TRUE.equals(selectObs.get());
        title.setText(titleObs.get());
        title.setSelected(selected);
        icon.setSelected(selected);
        // When selected, the selected icon is used. An Integer is treated as a drawable resource
        // id, any other non-null value is loaded by Glide with the tab's error image, and null
        // leaves the current image in place.
        Object image = selected ? selectIconObs.get() : unSelectIconObs.get();
        if (image instanceof Integer) {
            icon.setImageResource((Integer) image);
        } else if (image != null) {
            Glide.with(icon.getContext()).load(image).error(view.getErrorIvObs().get()).into(icon);
        }
    }
}
