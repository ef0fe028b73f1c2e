/*
 * Binding with no views, variables or expressions. The constructor only tags the root, and every
 * hook returns false or does nothing, so a rebind request has no effect.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * item_home_tab_layout 的绑定：映射表登记了它，但没有页面或列表使用这个布局，也没有变量
 */
public class ItemHomeTabBinding extends ViewDataBinding {

    public ItemHomeTabBinding(DataBindingComponent bindingComponent, View root) {
        // Calls neither mapBindings nor invalidateAll, because there are no views to collect.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
