/*
 * Concrete binding for a video player screen: it maps a root LinearLayout, a cover image and two
 * views reached only by id. The cover image gets a debounced click listener, and a click asks the
 * vm to finish the activity. dirtyFlags uses 0x1 for a new vm and 0x2 for full invalidation, and
 * only the 0x2 bit causes work in executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.view.ViewClickBinder;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import com.velvoria.android.common.view.videoplayer.CustomJzdStd;
import com.velvoria.android.common.view.videoplayer.VideoPlayerVM;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

public class VideoPlayerBinding extends VideoPlayerBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These views carry no binding expressions and are found by id alone: slot 2 holds the
        // player and slot 3 a second image.
        VIEW_IDS.put(R.id.videoPlayer, 2);
        VIEW_IDS.put(R.id.videoImage, 3);
    }

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickCallback;
    public long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View rootView) {
        // Four slots: 0 is the root, 1 the cover image, and 2 and 3 the id-mapped views.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, INCLUDES, VIEW_IDS));
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (CustomJzdStd) bindings[2], (ImageView) bindings[3]);
        // Only the cover image and the root get their tags cleared, since the two id-mapped views
        // were located without tags.
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // The single callback uses source id 1, and onItemClick does not check the id.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        if (BR.vm == variableId) {
            setVm((VideoPlayerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Only postFinishActivity is needed, so the vm is widened to BaseViewModel; a null vm
        // makes the click do nothing.
        BaseViewModel vm = this.vm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.postFinishActivity();
        }
    }

    public void setVm(VideoPlayerVM vm) {
        this.vm = vm;
        synchronized(this) {
            // This bit is never tested in executeBindings, so a new vm changes no view; the click
            // handler reads this.vm at click time instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached on the pass after invalidateAll and left alone on vm changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.coverImage, (View.OnClickListener)this.clickCallback);
        }
    }
}
