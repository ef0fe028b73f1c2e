/*
 * Applies fixed styling to three text views inside a shape container; there is no data to bind.
 * The constructor maps four views, clears their tags and calls invalidateAll, which sets bit 0x1.
 * executeBindings then gives titleView, subtitleView and priceView the same shape background from
 * two color resources, plus fixed layout values. The container is mapped and its tag cleared, but
 * it gets no styling here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeLinearLayout;

import binding.view.AutoLayout;
import com.hs.niujuke.android.R;
import ui.view.ViewStyleAdapter;

public class PriceTagBinding extends TextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // dirtyFlags: 0x1 full rebind
    public long dirtyFlags = -1;

    public PriceTagBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: [2] title, [3] subtitle, [0] container and [1] price, in the order the other
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PriceTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ShapeLinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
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
            // The single bit covers everything executeBindings does.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no field changes to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored; every id is reported as accepted, and no rebind follows.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and reset in one locked step, so a later invalidateAll starts a new
            // pass.
            this.dirtyFlags = 0;
        }
        int buttonColor = 0;
        int iconColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            iconColor = R.color.iconColor;
            buttonColor = R.color.buttonColor;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All three texts receive identical backgrounds from buttonColor and iconColor; their
            // layout calls differ only in that subtitleView passes one extra non-zero value.
            ViewStyleAdapter.setShapeBackground(this.titleView, 0, 0, 0, 0, 0, 0, buttonColor, 0, iconColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.titleView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.subtitleView, 0, 0, 0, 0, 0, 0, buttonColor, 0, iconColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.subtitleView, 0, 96, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.priceView, 0, 0, 0, 0, 0, 0, buttonColor, 0, iconColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.priceView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
    }
}
