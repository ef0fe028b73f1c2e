/*
 * Styles a list row with an icon, three texts and two containers; no data is bound, so the only
 * work is one full rebind. The constructor maps six views, clears their tags and calls
 * invalidateAll, which sets bit 0x1. executeBindings then applies fixed layout values to every
 * view except the containers' children it does not hold, and gives secondView a shape background
 * built from two color resources. Nothing sets dirtyFlags again after that first pass, except
 * another call to invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import binding.view.AutoLayout;
import com.hs.niujuke.android.R;
import ui.view.ViewStyleAdapter;

public class ListItemBinding extends ImageTextsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout containerLeft;
    public final ShapeConstraintLayout containerRight;

    // dirtyFlags: 0x1 full rebind
    public long dirtyFlags = -1;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 and 1 are the containers, and 2 to 5 hold the texts and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[5] is the icon, [3] firstView, [4]
        // secondView and [2] thirdView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.firstView.setTag(null);
        this.containerLeft = (LinearLayout) bindings[0];
        this.containerLeft.setTag(null);
        this.containerRight = (ShapeConstraintLayout) bindings[1];
        this.containerRight.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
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
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; every id is reported as set, nothing is stored and no rebind is
        // requested.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear under the lock, so an invalidateAll that arrives after this schedules
            // a new pass.
            this.dirtyFlags = 0;
        }
        int iconColor = 0;
        int buttonColor = 0;

        // Both checks test the same bit, so colors, layout and background are always applied
        // together.
        if ((dirtyFlags & 0x1L) != 0) {
            iconColor = R.color.iconColor;
            buttonColor = R.color.buttonColor;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AutoLayout.applyToView(this.iconView, 88, 88, 0, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.firstView, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.containerLeft, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.containerRight, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.secondView, 526, 80, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            // secondView is the only view given a shape background; it uses the two resource ids
            // read above.
            ViewStyleAdapter.setShapeBackground(this.secondView, 2, 0, 0, 0, 0, 0, buttonColor, 0, iconColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.thirdView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
    }
}
