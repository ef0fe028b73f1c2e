/*
 * Binds a DetailInfo value to a row made of a root ConstraintLayout and two TextViews, showing
 * getTitle in titleText and getText in contentText. A value arrives through setDetailInfo or
 * through setVariable with BR.data; either path sets a dirty bit and requests a rebind, and the
 * data binding runtime later calls executeBindings. That method takes a snapshot of the dirty bits
 * under the object lock and clears them. It applies the fixed AutoLayout values only after a full
 * invalidation, and pushes both strings into the views whenever the value or the whole binding
 * changed.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.bean.DetailInfo;

public class DetailInfoItemBinding2 extends DetailInfoBaseBinding2  {

    /**
     * Null here means the row has no included layouts and no views found by id alone, so
     * mapBindings locates every bound view by its tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    public static final SparseIntArray sViewsWithIds
            ;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView contentText;
    // Dirty flag
    public long dirtyFlags = -1L;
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
    public void invalidateAll(){
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because
                // executeBindings refreshes the text under mask 0x3, which includes 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public DetailInfoItemBinding2(DataBindingComponent bindingComponent
, View root) {
        // The 3 is the size of the bindings array: index 0 is the root layout, 1 the title view
        // and 2 the content view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
        , sIncludes, sViewsWithIds));
    }
    public DetailInfoItemBinding2(DataBindingComponent bindingComponent
, View root
        , Object[] bindings
) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the layout values and the text even if no
        // value is ever set.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.data is accepted, and its value must be a DetailInfo or the cast throws
            // ClassCastException.
            if (BR.data == variableId) {
                setDetailInfo((com.hs.niujuke.android.mine.bean.DetailInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDetailInfo(com.hs.niujuke.android.mine.bean.DetailInfo DetailInfo) {
        this.detailInfo = DetailInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read title and text without redoing the
            // layout values.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter running during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailInfo detailInfo = DetailInfoItemBinding2.this.detailInfo;
        java.lang.String detailInfoTitle = null;
        java.lang.String detailInfoText = null;

        // Mask 0x3 means a new value or a full invalidation; with a null value both strings stay
        // null, so the views are cleared rather than keeping old text.
        if ((dirtyFlags & 0x3L) != 0 && detailInfo != null) {

                // read detailInfo.getTitle()
                detailInfoTitle = detailInfo.getTitle();
                // read detailInfo.getText()
                detailInfoText = detailInfo.getText();
        }
        // Runs only on full invalidation, for example once after construction; a later
        // setDetailInfo sets just 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayout.applyToView(this.rootLayout, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(this.contentText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 246, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailInfoTitle);
            TextViewBindingAdapter.setText(this.contentText, detailInfoText);
        }
    }
}
