/*
 * Abstract base that stores a header view, the included action bar and a vm field for a subclass;
 * it sets no tags and requests no rebind itself.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.home.ui.home.detail.BrandDetailVM;

/**
 * activity_brand_detail 的绑定基类：头部占位与标题栏 include，变量 vm
 */
public abstract class BrandDetailBaseBinding extends ViewDataBinding {

    public final View headerView;
    public final ActionBarBinding actionBar;
    /**
     * A plain field, so assigning it triggers no rebind.
     */
    public BrandDetailVM vm;

    public BrandDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, View headerView, ActionBarBinding actionBar) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.actionBar = actionBar;
    }
}
