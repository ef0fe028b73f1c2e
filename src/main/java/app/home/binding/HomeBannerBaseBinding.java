/*
 * Abstract base for the banner binding: it keeps the BannerView that the subclass passes in and
 * holds the view model and the bean whose properties list feeds the banner.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.HomeDoubleAndBannerBean;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;
import com.lany.banner.BannerView;

public abstract class HomeBannerBaseBinding extends ViewDataBinding {

    public final BannerView bannerView;
    public HomeVM vm;
    public HomeDoubleAndBannerBean bean;

    public HomeBannerBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            BannerView bannerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }
}
