/*
 * Abstract data-binding base for the first account-opening screen. It holds the view model field,
 * plus a bottom view and an included action-bar binding that a subclass supplies, and stores them
 * after the base setup.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM;

public abstract class OpenAccountOneBinding extends ViewDataBinding {

    public OpenAccountOneVM vm;
    public final View bottomView;
    public final ActionBarBinding titleBar;

    public OpenAccountOneBinding(Object bindingComponent, View root, int localFieldCount
        , View bottomView
        , ActionBarBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.titleBar = titleBar;
    }

}
