/*
 * Binds a loading item whose views are set up once. invalidateAll marks bit 0x4, and
 * executeBindings then calls ViewBindings.startSpin on iconImage and ViewBindings.setFullSpan on
 * itemLayout. No fields are observed, and neither settable variable changes any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import binding.view.ViewBindings;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Loading;
import com.hs.niujuke.android.BR;

@SuppressWarnings("unchecked")
public class LoadingBinding extends ItemFrameBaseBinding {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;

    public long mDirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.iconImage.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this binding reads.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Both ids report true so callers treat them as set, while the two setters have empty
        // bodies and mark no dirty bits.
        if (BR.loading == variableId) {
            setLoading((Loading) variable);
        } else if (BR.viewModel == variableId) {
            setModel((CommonListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(Loading loading) {
    }

    public void setModel(CommonListViewModel model) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mDirtyFlags is only ever given bits by its initial value and invalidateAll, so this
        // block runs only after a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.startSpin(this.iconImage, true);
            ViewBindings.setFullSpan(this.itemLayout, Boolean.TRUE);
        }

    }
}
