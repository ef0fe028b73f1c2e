/*
 * Hand-written data binding that binds no views itself. It only stores the dialog view model
 * passed under the viewModel variable, and its refresh hooks do nothing, so observable fields in
 * the layout never update views through this class.
 */
package com.velvoria.android.ibase.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

/**
 * 通用弹窗布局（dialog_common 及各类型）的绑定：内容由 CommonDialogFragment 按 id 设置
 */
public class DialogCommonBinding extends ViewDataBinding {
    public IBaseDialogViewModel viewModel;

    public DialogCommonBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local observers, which matches onFieldChange never reacting to a change.
        super(bindingComponent, root, 0);
        // Clears the root's tag before setRootTag stores this binding on it, so a later binding
        // lookup on the root finds this instance.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // the variable was not bound.
        if (BR.viewModel == variableId) {
            viewModel = (IBaseDialogViewModel) variable;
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
    }
}
