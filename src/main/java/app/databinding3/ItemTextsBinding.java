/*
 * Binds a static item made of three label and value text pairs inside a root ConstraintLayout. It
 * has no variables and no observables. Its only state is a single dirty bit, which invalidateAll
 * sets. The first executeBindings then reads four colours from resources, sizes each view and
 * gives two of the text views gradient-style shape backgrounds. Nothing else sets the bit, so
 * later passes change no view unless invalidateAll is called again.
 */
package app.databinding3;

import ui.view.ViewStyleAdapter;







import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

public class ItemTextsBinding extends ItemTextsBaseBinding {
    /**
     * No included layouts and no id lookups. Every view is found by its tag.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with all bits set, so the binding reports pending work before the first
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    public ItemTextsBinding(DataBindingComponent bindingComponent, View root_) {
        // Seven slots: index 0 is the root layout and indices 1 to 6 are the text views.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 7,
                INCLUDES, VIEWS_WITH_IDS));
    }

    public ItemTextsBinding(DataBindingComponent bindingComponent, View root_,
                                Object[] bindings) {
        // Zero local field ids, because nothing here is observed. The indices are not in field
        // order, for example firstLabel comes from slot 5 and thirdValue from slot 1.
        super(bindingComponent, root_, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        // Clears the tags that mapBindings used to find each view.
        this.firstLabel.setTag(null);
        this.firstValue.setTag(null);
        this.secondLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondValue.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdValue.setTag(null);
        // Runs after every field is set. invalidateAll sets bit 1 and schedules the only pass that
        // does any work.
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are registered.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, even though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int secondStartColor = 0;
        // Non-zero only on the pass that follows invalidateAll. Every other pass reads no
        // resources and touches no view.
        long initFlags = dirtyFlags & 1;
        int firstEndColor;
        int firstStartColor;
        int secondEndColor;

        // Resource colours are read only when they will be applied: firstLabel uses the first
        // start and end colours, and secondValue uses the second pair.
        if (initFlags != 0) {
            firstEndColor = getColorFromResource(getRoot(), R.color.mine_first_end_color);
            secondStartColor = getColorFromResource(getRoot(), R.color.mine_second_start_color);
            firstStartColor = getColorFromResource(getRoot(), R.color.mine_first_start_color);
            secondEndColor = getColorFromResource(getRoot(), R.color.mine_second_end_color);
        } else {
            firstStartColor = 0;
            firstEndColor = 0;
            secondEndColor = 0;
        }
        // Applies the fixed sizes and the two shape backgrounds once. Both backgrounds use the
        // colours loaded in the block above.
        if (initFlags != 0) {
            AutoLayout.applyToView(this.firstLabel, 274, 80, 0, 0, 0, 0, 0, 48, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.firstLabel, 2, 0, 0, 0, 0, 0, firstStartColor, 0, firstEndColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.firstValue, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 0, 0, false);
            AutoLayout.applyToView(this.secondLabel, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.secondValue, 274, 80, 0, 0, 0, 0, 0, 48, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.secondValue, 2, 0, 0, 0, 0, 0, secondStartColor, 0, secondEndColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.thirdLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, false);
            AutoLayout.applyToView(this.thirdValue, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
    }
}
