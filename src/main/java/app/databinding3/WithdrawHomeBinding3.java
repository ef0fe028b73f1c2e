/*
 * Declares the fields shared by bindings of a withdraw home layout: an included action bar
 * binding, a TextView and a refresh layout, all set once by the constructor, plus a WithdrawHomeVM
 * slot that subclasses assign. The local field count goes straight to ViewDataBinding, which uses
 * it to size the slots for watched observables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class WithdrawHomeBinding3 extends ViewDataBinding {

    public WithdrawHomeVM viewModel;
    public final ActionBarBinding actionBar;
    public final TextView emptyText;
    public final MySmartRefreshLayout refreshLayout;

    public WithdrawHomeBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding actionBar
        , TextView emptyText
        , MySmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
    }

}
