/*
 * Data binding with no variables for the shared action bar layout. The constructor collects one
 * view, clears its tag and schedules a rebind, while every binding hook reports nothing pending
 * and executeBindings does nothing.
 */
package app.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 公共标题栏 layout_action_bar 的绑定：无变量，标题与返回键由 BaseHeaderActivity 按 id 查找。
 */
public class ActionBarBinding extends ViewDataBinding {
    public final View rootView;

    public ActionBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects exactly one tagged view, the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a parent binding that asks this one for pending work gets nothing back
        // from it.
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
