/*
 * Binds a bean's properties list to a BannerView inside a root layout. setBean and setVm store
 * their values and mark dirty bits. executeBindings takes a snapshot of the mask, clears it, and
 * passes the list and view model to ListBindingAdapters.bindBanner whenever anything changed; the
 * fixed banner size is applied only on full refresh. No observable fields are watched, so updates
 * arrive only through the setters or invalidateAll.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import banner.ListBindingAdapters;
import binding.view.AutoLayout;

import com.hs.niujuke.android.home.bean.HomeDoubleAndBannerBean;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;
import com.lany.banner.BannerView;
import com.velvoria.android.common.bean.ResourceBean;

import java.util.List;

public class HomeBannerBinding extends HomeBannerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout layoutRoot;
    // dirty 状态值：每一位对应一个绑定变量或初始绑定，访问时对 this 加锁
    // 初始为 -1，构造函数中由 invalidateAll() 重新设置
    public long mDirtyFlags = -1L;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: 0 root layout and 1 banner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing observable is ever registered.
        super(bindingComponent, root, 0,
                ((BannerView) bindings[1]));
        this.bannerView.setTag(null);
        this.layoutRoot = ((ConstraintLayout) bindings[0]);
        this.layoutRoot.setTag(null);


        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; setBean sets 0x1 and setVm sets 0x2, and mask 0x7 joins
            // all three.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The bean is bound under the variable id BR.item and routed to setBean; unknown ids
        // return false.
        if (BR.item == variableId) {
            setBean((HomeDoubleAndBannerBean) value);
        } else if (BR.vm == variableId) {
            setVm((HomeVM) value);
        } else return false;
        return true;
    }

    public void setBean(HomeDoubleAndBannerBean item) {
        this.bean = (item);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(HomeVM vm) {
        this.vm = (vm);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ResourceBean> beanProperties = null;
        HomeDoubleAndBannerBean item = this.bean;
        HomeVM vm = this.vm;
        if ((dirtyFlags & 0x7L) != 0) {


            // A null bean leaves the list null, and bindBanner still runs with that null.
            if (item != null) {
                // read item.properties
                beanProperties = item.getProperties();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rebinds the banner, so a new view model alone also reruns it
            // with the current list.
            ListBindingAdapters.bindBanner(this.bannerView, beanProperties, 0, 4, vm);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Constant size arguments, applied only on full refresh.
            AutoLayout.applyToView(this.bannerView,
                    344, 432, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, false);
        }
    }
}
