/*
 * Binds one row of the URL switch dialog. setVariable stores item, viewModel or position and marks
 * the row dirty, executeBindings writes item into the TextView root, and a tap reports the stored
 * position to the view model. The click listener reads the fields when it fires, so it always uses
 * the latest position.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import com.velvoria.android.ibase.viewmodel.DialogChangeUrlVM;

/**
 * item_change_url：切换地址弹窗的一行，显示环境名，点击选中该行（DialogChangeUrlVM.bindItem 绑定 item、viewModel、position）
 */
public class ChangeUrlItemBinding extends ViewDataBinding {
    public final TextView labelView;
    public String item;
    public DialogChangeUrlVM viewModel;
    public int position;
    public boolean dirty = true;

    public ChangeUrlItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        labelView = (TextView) view;
        // The listener is set once here, not in executeBindings; with a null viewModel the tap
        // does nothing.
        labelView.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onUrlTypeSelected(position);
            }
        });
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            item = (String) variable;
        } else if (BR.viewModel == variableId) {
            viewModel = (DialogChangeUrlVM) variable;
        } else if (BR.position == variableId) {
            // position must be a non-null Integer, because unboxing null throws.
            position = (Integer) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        labelView.setText(item);
    }
}
