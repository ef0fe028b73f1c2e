/*
 * Applies a fixed visual style to a title, subtitle, detail text and divider inside a
 * ConstraintLayout. No variables or observed fields exist, so the only dirty bit is 0x1, which
 * invalidateAll sets. executeBindings takes and clears that bit under the lock, then applies
 * AutoLayout values and shape backgrounds to the views. Nothing in this class sets the bit again
 * afterwards, so the styling reruns only when invalidateAll is called.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.R;
import com.hs.niujuke.android.R;
import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;

public class ConstraintTextBinding extends TripleTextAltBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the contentView id to slot 5, so mapBindings finds that view by its id rather than by a
     * binding tag.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public final ConstraintLayout contentLayout;
    public final View dividerView;

    // mDirtyFlags
    public long dirtyFlags = -1L;

    static {
        // 为绑定数组下标 5 的视图登记 id
        VIEW_ID_MAP.put(R.id.contentView, 5);
    }

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are collected: 0 the ConstraintLayout, 1 the subtitle, 2 the title, 3 the
        // detail text, 4 the divider, and 5 the view found through VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass argument order differs from the slot order. Slot 2 becomes titleView,
        // slot 5 the included view, slot 1 subtitleView and slot 3 detailView. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, view, 0, (TextView) objects[2], (View) objects[5], (TextView) objects[1], (TextView) objects[3]);
        // Clearing each tag removes the marker mapBindings used to find the view. Slot 5 was found
        // by id rather than by tag, and its tag is not cleared here.
        titleView.setTag(null);
        subtitleView.setTag(null);
        contentLayout = (ConstraintLayout) objects[0];
        contentLayout.setTag(null);
        dividerView = (View) objects[4];
        dividerView.setTag(null);
        detailView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so an invalidateAll that arrives during this pass is
            // picked up by the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int accentColor = 0;
        int standardColor = 0;
        int bgColor = 0;
        // These three values are color resource ids, not resolved colors. They stay 0 when the bit
        // is absent, but the block below uses the same guard, so the zeros are never passed on.
        if ((dirtyFlags & 0x1L) != 0) {
            accentColor = R.color.primaryStartColor;
            standardColor = R.color.secondaryStartColor;
            bgColor = R.color.primaryEndColor;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            AutoLayout.applyToView(titleView,
                    274,
                    80,
                    0,
                    0,
                    0,
                    0,
                    0,
                    48,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    32,
                    0,
                    0,
                    false);
            // The title background uses standardColor in both color positions. The detail
            // background further down pairs accentColor with bgColor instead.
            ViewStyleAdapter.setShapeBackground(titleView, 2, 0, 0, 0, 0, 0, standardColor, 0, standardColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(subtitleView,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    48,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    32,
                    0,
                    0,
                    false);
            AutoLayout.applyToView(contentLayout,
                    660,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    48,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false);
            AutoLayout.applyToView(dividerView,
                    0,
                    48,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false);
            AutoLayout.applyToView(detailView,
                    274,
                    80,
                    0,
                    0,
                    0,
                    0,
                    0,
                    48,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    32,
                    0,
                    0,
                    false);
            // As with the title, the detail view's background is set after its AutoLayout call.
            ViewStyleAdapter.setShapeBackground(detailView, 2, 0, 0, 0, 0, 0, accentColor, 0, bgColor, 0, 0, 0, true, 0, 0.0f);
        }
    }
}
