/*
 * Binds a layout of two rounded images inside a ConstraintLayout to a HomeDoubleAndBannerBean and
 * a HomeVM. Setters mark a dirty bit and request a rebind. executeBindings later reads and clears
 * those bits: a full pass attaches debounced click listeners and layout sizes, and a bean change
 * or a full pass loads both image URLs. Taps reach onItemClick through ClickHandler ids 1 and 2,
 * and onItemClick forwards the matching bean value to the view model.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import binding.view.AutoLayout;
import binding.view.ImageBindings;

import com.hs.niujuke.android.home.bean.HomeDoubleAndBannerBean;
import com.hs.niujuke.android.home.ui.home.home.HomeVM;
import com.velvoria.android.common.mvvm.CommonViewModel;
import com.velvoria.android.common.widget.RoundCornerImageView;

public class HomeDoubleBannerBinding extends HomeDoubleBaseBinding  implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickTwoListener;
    /**
     * Both listeners are ClickHandlers that call back into this binding with their id. Id 2 is
     * attached to the right image and id 1 to the left image in executeBindings.
     */
    public final android.view.View.OnClickListener clickOneListener;

    public HomeDoubleBannerBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 holds the root ConstraintLayout, and indexes 1
        // and 2 hold the left and right images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeDoubleBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[1]
            , (RoundCornerImageView) bindings[2]
            );
        // The views are already mapped, so their binding tags are cleared; setRootTag then ties
        // the root view to this binding.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickTwoListener = new ClickHandler(this, 2);
        clickOneListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the value, because bit 2 alone triggers every
                // branch of executeBindings, including the image load through the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the bean never causes a rebind
        // until setBean is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The bean is accepted under the item id. Returning false tells the caller that the id
        // matches no variable here.
        if (BR.item == variableId) {
            setBean((HomeDoubleAndBannerBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                CommonViewModel vm = mVm;
                // bean
                HomeDoubleAndBannerBean bean = mBean;

                boolean vmJavaLangObjectNull = false;
                boolean vmPBeanJavaLangObjectNull = false;



                // Fields are copied to locals first so the null checks and the call see the same
                // objects. A tap that arrives with no vm or no bean is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                vmPBeanJavaLangObjectNull = (bean) != (null);
                if (vmJavaLangObjectNull && vmPBeanJavaLangObjectNull) {




                    vm.onResourceClick(callbackArg_0, bean.returnOne());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                CommonViewModel vm = mVm;
                // bean
                HomeDoubleAndBannerBean bean = mBean;

                boolean vmJavaLangObjectNull = false;
                boolean vmPBeanJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                vmPBeanJavaLangObjectNull = (bean) != (null);
                if (vmJavaLangObjectNull && vmPBeanJavaLangObjectNull) {




                    vm.onResourceClick(callbackArg_0, bean.returnTwo());
                }
                break;
            }
        }
    }
    public void setBean(@androidx.annotation.Nullable HomeDoubleAndBannerBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting bit 0 makes the next executeBindings reload both images, but it does not
            // re-attach the listeners; only bit 2 does that.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setVm(@androidx.annotation.Nullable HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch of executeBindings tests bit 1, so this pass changes no view. The new vm
            // is simply read when the next tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReturnTwoIv = null;
        java.lang.String beanReturnOneIv = null;
        // localize variables for thread safety
        // bean
        HomeDoubleAndBannerBean bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;

        beanJavaLangObjectNull = (bean) != (null);
        // The 0x5 mask covers both the bean bit and the full-pass bit. For example, flags 0x1 from
        // setBean give 0x1 & 0x5 = 1, so the URLs are read, while flags 0x2 from setVm skip this
        // block. A null bean leaves both URLs null, and they are still passed to loadImage.
        if ((dirtyFlags & 0x5L) != 0 && beanJavaLangObjectNull) {




            beanReturnTwoIv = bean.returnTwoIv();
            beanReturnOneIv = bean.returnOneIv();
        }

        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.setDebouncedClickListener(this.ivLeft, this.clickOneListener);
            AutoLayout.applyToView(this.ivLeft, 344, 208, 0, 0,
                    0, 0, 0, 0,
                    0, 0, 0, 0,
                    0, 0, 0, 0,
                                0, 0, 0, 0,
                                0, 0, 0, 0,
                                false);
            ViewClickBinder.setDebouncedClickListener(this.ivRight, this.clickTwoListener);
            AutoLayout.applyToView(this.ivRight, 344, 208, 0, 0,
                    0, 0, 0, 16,
                    0, 0, 0, 0,
                    0, 0, 0, 0,
                                0, 0, 0, 0,
                                0, 0, 0, 0,
                                false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindings.loadImage(this.ivLeft, beanReturnOneIv);
            ImageBindings.loadImage(this.ivRight, beanReturnTwoIv);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x4 before any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
