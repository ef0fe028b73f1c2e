/*
 * Binds the privacy agreement dialog. It shows the view model's privacy text and SDK notice in two
 * TextViews and makes the links in both clickable. Setting the view model marks the binding dirty
 * and schedules a pass, and executeBindings clears the flag and copies both texts.
 */
package com.hs.niujuke.android.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.app.ui.splash.PrivacyAgreementDialogVM;

/**
 * dialog_privacy 的绑定：隐私政策与 SDK 说明两段带链接的文字
 */
public class DialogPrivacyBinding extends ViewDataBinding {
    public final TextView privacyText;
    public final TextView sdkInfoText;
    public PrivacyAgreementDialogVM viewModel;
    /**
     * A single dirty bit. It starts at -1, so the binding reports pending work until its first
     * pass.
     */
    private long dirtyFlags = -1L;

    public DialogPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views in order: the root, the privacy text and the SDK info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        privacyText = (TextView) bindings[1];
        privacyText.setTag(null);
        sdkInfoText = (TextView) bindings[2];
        sdkInfoText.setTag(null);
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
        if (BR.viewModel == variableId) {
            viewModel = (PrivacyAgreementDialogVM) variable;
            // The view model is the only variable, so setting it invalidates the whole binding.
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        PrivacyAgreementDialogVM vm = viewModel;
        // Without a view model, both texts stay as they were.
        if (vm != null) {
            privacyText.setText(vm.getPrivacyDialogText());
            sdkInfoText.setText(vm.getSdkInfoText());
        }
        // LinkMovementMethod is set on every pass, with or without a view model, so link spans in
        // the text respond to taps.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        sdkInfoText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
