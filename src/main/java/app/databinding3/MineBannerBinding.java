/*
 * Binds a banner layout to a ResourceBean and a view model: a root constraint layout, an avatar
 * image view held by the superclass, and a title text view. The setters record dirty bits under a
 * lock and request a rebind. executeBindings takes and clears those bits, then loads the bean's
 * image with Glide and sets its title. On an invalidate-all pass it also applies fixed AutoLayout
 * sizes and the debounced click listener. Clicks reach onItemClick, which hands the current bean
 * to the view model.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;








import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.bumptech.glide.Glide;
import com.velvoria.android.common.bean.ResourceBean;
import com.hs.niujuke.android.BR;

public class MineBannerBinding extends MineBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    public final android.view.View.OnClickListener mCallback;

    public MineBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the layout into the array: index 0 is the root, 1 the avatar and 2
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MineBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Marks bit 0x4 so the first executeBindings also applies layout sizes and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough, because bit 0x4 alone passes both the 0x5 and
            // 0x4 checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable was not
        // accepted.
        if (BR.bean == variableId) {
            setBean((ResourceBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.hs.niujuke.android.mine.ui.mine.MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ResourceBean bean) {
        this.mResource = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.hs.niujuke.android.mine.ui.mine.MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No branch in executeBindings tests 0x2; the view model is only read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding marks
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerImage = null;
        java.lang.String bannerTitle = null;
        com.velvoria.android.common.bean.ResourceBean bean = mResource;

        // 0x5 covers a new bean (0x1) or a full invalidate (0x4). For example, setBean after the
        // first pass leaves 0x1, so the image and title refresh but the 0x4 branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both values null, so Glide gets a null model and the title
                // text is set to null.
                if (bean != null) {
                    // read bean.image
                    bannerImage = bean.getImage();
                    // read bean.title
                    bannerTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            Glide.with(this.avatar.getContext()).load(bannerImage).into(this.avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bannerTitle);
        }
        // Sizes and the listener depend on no variable, so they run only on invalidate passes.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.applyToView(this.avatar, 0x40, 0x40, 0x0, 0x0, 0x0, 0x0, 0x0, 0x18, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, false);
            ViewClickBinder.setDebouncedClickListener(this.rootLayout, mCallback);
            AutoLayout.applyToView(this.rootLayout, 0x0, 0xa0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, false);
            AutoLayout.applyToView(this.titleView, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0xe, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x18, 0x0, 0x0, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int mSourceId, android.view.View view) {
        // localize variables
        com.velvoria.android.common.bean.ResourceBean bean = mResource;
        com.velvoria.android.common.mvvm.CommonViewModel viewModel = mViewModel;
        // viewModel != null

        boolean hasViewModel = false;



        // A null view model drops the click; a null bean is still passed through when the view
        // model exists.
        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {


            viewModel.onResourceClick(view, bean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
