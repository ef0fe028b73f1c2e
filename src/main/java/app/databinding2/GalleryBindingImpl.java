/*
 * Binds the gallery layout and turns a tap on the close button into a request to the view model to
 * finish its activity. The constructor maps five slots, wraps itself in a ClickHandler with source
 * id 1, and calls invalidateAll. executeBindings attaches that handler as a debounced listener
 * when bit 0x2 is set, and onItemClick forwards the click to whatever viewModel holds at that
 * moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velvoria.android.common.view.PhotoViewPager;
import com.velvoria.android.common.view.photo.GalleryVM;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;

public class GalleryBindingImpl extends GalleryBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots of the array that mapBindings returns. The constructor reads
        // those slots to fill the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextImage, 2);
        sViewsWithIds.put(R.id.prevImage, 3);
        sViewsWithIds.put(R.id.counterText, 4);
    }

    public final View.OnClickListener mCallback1;
    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    public GalleryBindingImpl(DataBindingComponent component, View root) {
        // Requests 5 slots. Slot 0 is the root layout and slot 1 the close button, whose tags are
        // cleared below.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public GalleryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[3], (PhotoViewPager) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener already exists when the first
        // executeBindings attaches it.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Marks the model as changed. executeBindings tests only bit 0x2, so setting a new
            // model does not reattach the listener. Because the handler reads the field at click
            // time, the new model still receives later clicks.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The same ClickHandler instance is attached on each full rebind. Its id 1 is the
            // sourceId that onItemClick receives.
            ViewClickBinder.setDebouncedClickListener(this.closeButton, this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // The field is read once into a local so that the null check and the call use the same
        // instance. With no model set, a click does nothing.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.postFinishActivity();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
