/*
 * Abstract base for the URL-change dialog binding; it holds the view model that the generated
 * subclass assigns in setViewModel.
 */
package app.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.ibase.viewmodel.DialogChangeUrlVM;

public abstract class ChangeUrlDialogBinding extends ViewDataBinding {
    public DialogChangeUrlVM viewModel;

    public ChangeUrlDialogBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
