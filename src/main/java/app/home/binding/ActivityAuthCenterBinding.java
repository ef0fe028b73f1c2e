/*
 * Binding with no variables for a screen whose root is a FrameLayout container. It maps the single
 * root view, schedules one rebind, and otherwise reports nothing to bind.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_auth_center 的绑定：无变量，只持有承载 AuthCenterFragment 的 fragmentContainer
 */
public class ActivityAuthCenterBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    public ActivityAuthCenterBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot; the root itself becomes fragmentContainer, so the layout root must be
        // a FrameLayout or the cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ActivityAuthCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = (FrameLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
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

    /**
     * Empty because there are no variables or expressions.
     */
    @Override
    protected void executeBindings() {
    }
}
