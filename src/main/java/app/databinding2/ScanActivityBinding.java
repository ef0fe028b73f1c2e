/*
 * Binds the scan screen layout to a ScanActivity. It holds seven views, with the ZXingView found
 * by id, and routes clicks on three image buttons to the activity through ClickHandler source ids.
 * A full refresh sets the listeners, a status-bar margin on backImage and fixed sizes. setActivity
 * stores the activity and marks a dirty bit, but executeBindings acts only on the full-refresh
 * bit, since the listeners read the activity at click time.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ui.view.ViewClickBinder;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.velvoria.android.common.ui.qrcode.ScanActivity;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

@SuppressWarnings("unchecked")
public class ScanActivityBinding extends ScanActivityBaseBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts INCLUDES = null;
    /**
     * zxingView is found by id into slot 6; slots 0 to 5 come from binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Source ids: scanListener 3, flashListener 1, albumListener 2, matched in onItemClick.
     */
    public final android.view.View.OnClickListener scanListener;
    public final android.view.View.OnClickListener flashListener;
    public final android.view.View.OnClickListener albumListener;

    /**
     * 0x1 means the activity was replaced, 0x2 a full refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.zxingView, 6);
    }

    public ScanActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    public ScanActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ZXingView) bindings[6]
        );
        this.backImage.setTag(null);
        this.scanContainer.setTag(null);
        this.torchImage.setTag(null);
        this.albumImage.setTag(null);
        this.helpImage.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        this.scanListener = new ClickHandler(this, 3);
        this.flashListener = new ClickHandler(this, 1);
        this.albumListener = new ClickHandler(this, 2);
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
            mDirtyFlags = 2L;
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
        if (BR.activity == variableId) {
            setActivity((ScanActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // Read at click time; typed as Activity, so finish is called directly and the ScanActivity
        // methods need a cast.
        Activity vm = this.scanActivity;
        boolean vmNotNull;

        // Id 2 toggles the torch, id 1 finishes the activity, and id 3 calls selectPicture; with
        // no activity set, nothing happens.
        switch (sourceId) {

            case 2: {
                vmNotNull = (vm != null);
                if (vmNotNull) {
                    ((ScanActivity) vm).toggleTorch();
                }
                break;
            }

            case 1: {
                vmNotNull = (vm != null);
                if (vmNotNull) {
                    vm.finish();
                }
                break;
            }

            case 3: {
                vmNotNull = (vm != null);
                if (vmNotNull) {
                    ((ScanActivity) vm).selectPicture();
                }
                break;
            }
        }
    }

    /**
     * executeBindings never tests bit 0x1, so this rebind changes no view; the next click simply
     * uses the new activity.
     */
    public void setActivity(ScanActivity activity) {
        this.scanActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // backImage gets flashListener (id 1, finish), torchImage gets albumListener (id 2,
        // toggleTorch), and albumImage gets scanListener (id 3, selectPicture).
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.backImage, this.flashListener);
            ViewBindings.applyStatusBarMargin(this.backImage, true);
            AutoLayout.applyToView(this.backImage, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.torchImage, this.albumListener);
            AutoLayout.applyToView(this.torchImage, 80, 80, 0, 0, 0, 0, 0, 0, 80, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.albumImage, this.scanListener);
            AutoLayout.applyToView(this.albumImage, 80, 80, 0, 0, 0, 0, 0, 0, 80, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.helpImage, 0, 98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.tipText, 0, 0, 0, 0, 0, 0, 0, 0, 184, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
        }
    }
}
