/*
 * Abstract base for a two-image home binding: it keeps the left and right rounded image views that
 * a subclass hands in, and holds the mVm and mBean fields that a subclass fills.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.HomeDoubleAndBannerBean;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class HomeDoubleBaseBinding extends ViewDataBinding {

    public final RoundCornerImageView ivLeft;
    public final RoundCornerImageView ivRight;
    public HomeVM mVm;
    public HomeDoubleAndBannerBean mBean;

    public HomeDoubleBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            RoundCornerImageView ivLeft, RoundCornerImageView ivRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }
}
