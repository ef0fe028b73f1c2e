/*
 * Gives a title, subtitle, detail text and two LinearLayouts fixed AutoLayout values, plus a shape
 * background on the subtitle built from the primaryStartColor and primaryEndColor resource ids.
 * There are no variables and no observed fields, so invalidateAll alone sets the single bit 0x1.
 * executeBindings clears that bit under the lock and restyles all the views together.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.R;
import com.hs.niujuke.android.R;
import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;

public class HeaderFooterBinding extends TripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Registers contentView as slot 5, so that view is found by id rather than by binding tag.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;

    // mDirtyFlags
    public long dirtyFlags = -1L;

    static {
        // 为绑定数组下标 5 的视图登记 id
        VIEW_ID_MAP.put(R.id.contentView, 5);
    }

    public HeaderFooterBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are filled: 0 and 3 the LinearLayouts, 1 the detail text, 2 the title, 4 the
        // subtitle, and 5 the content view found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    public HeaderFooterBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass expects the content view, title, subtitle and detail in that order, hence
        // slots 5, 2, 4, 1.
        super(bindingComponent, view, 0, (View) objects[5], (TextView) objects[2], (TextView) objects[4], (TextView) objects[1]);
        titleView.setTag(null);
        layoutTop = (LinearLayout) objects[0];
        layoutTop.setTag(null);
        layoutBottom = (LinearLayout) objects[3];
        layoutBottom.setTag(null);
        subtitleView.setTag(null);
        detailView.setTag(null);
        setRootTag(view);
        // Placed last so every view field is set before the rebind it requests runs
        // executeBindings.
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
        // No observable is registered, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted; nothing is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so an invalidation during
            // this pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int textColor = 0;
        int bgColor = 0;
        // Both values are color resource ids, and they are filled only under the same bit that
        // guards their use.
        if ((dirtyFlags & 0x1L) != 0) {
            textColor = R.color.primaryStartColor;
            bgColor = R.color.primaryEndColor;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            AutoLayout.applyToView(titleView,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    32,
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
                    28,
                    0,
                    0,
                    false);
            AutoLayout.applyToView(layoutTop,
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
            AutoLayout.applyToView(layoutBottom,
                    0,
                    80,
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
                    0,
                    0,
                    false);
            // textColor and bgColor take the two color positions of the subtitle's background,
            // which is set before the subtitle's AutoLayout values.
            ViewStyleAdapter.setShapeBackground(subtitleView, 2, 0, 0, 0, 0, 0, textColor, 0, bgColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(subtitleView,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    16,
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
            // The detail text gets sizing only, with no background, and this call ends the pass.
            AutoLayout.applyToView(detailView,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    40,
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
        }
    }

}
