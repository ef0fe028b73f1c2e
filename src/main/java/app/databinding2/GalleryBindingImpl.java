package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.velvoria.android.common.view.PhotoViewPager;
import com.velvoria.android.common.view.photo.GalleryVM;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import common.BR;
import common.BindingViewIds;
import callback.ClickHandler;
import clicks.ViewClickBinder;

public class GalleryBindingImpl extends GalleryBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingViewIds.nextImage, 2);
        sViewsWithIds.put(BindingViewIds.prevImage, 3);
        sViewsWithIds.put(BindingViewIds.counterText, 4);
    }

    public final View.OnClickListener mCallback1;
    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    public GalleryBindingImpl(f_2 component, View root) {
        this(component, root, N(component, root, 5, sIncludes, sViewsWithIds));
    }

    public GalleryBindingImpl(f_2 component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[3], (PhotoViewPager) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.prevImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        X(root);
        this.mCallback1 = new ClickHandler(this, 1);
        K();
    }

    @Override
    public boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void K() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        S();
    }

    @Override
    public boolean O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean Y(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            updateViewModel((GalleryVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void updateViewModel(GalleryVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        p(BR.viewModel);
        super.S();
    }

    @Override
    public void y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            ViewClickBinder.bindClick(this.prevImage, this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        BaseViewModel viewModel = this.viewModel;
        boolean viewModeNull = (viewModel != null);
        if (viewModeNull) {
            viewModel.postFinishActivity();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
