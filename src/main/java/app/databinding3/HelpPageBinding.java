/*
 * Binds a help screen whose views get fixed sizes and a remote icon, with an included action bar.
 * The constructors map the inflated tree into an eight-slot array, keep the views, and call
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings. executeBindings
 * applies the static layout only when bit 1 is set, then forwards to the action bar on every pass.
 * The only observed field is the action bar itself, under local id 0, and its changes set bit 0.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import binding.view.ImageBindings;

public class HelpPageBinding extends ActionBarBaseBinding {

    /**
     * Eight slots: indices 0 to 6 are this layout's own views and index 7 holds the included
     * action bar binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final ImageView helpIcon;

    // Bit 0 tracks the included action bar, bit 1 a full rebind.
    public long dirtyFlags = -1L;

    static {
        // Declares that the root, slot 0, includes layout_action_bar, and that mapBindings places
        // its binding at index 7.
        INCLUDES.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{7}, new int[]{R.layout.layout_action_bar});
        VIEWS_WITH_IDS = null;
    }

    public HelpPageBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings walks rootView once and fills the array that the second constructor unpacks
        // by index.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public HelpPageBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Local field count 1 reserves id 0 for the action bar, which setContainedBinding
        // registers so that its changes reach onFieldChange.
        super(bindingComponent, rootView, 1, (ActionBarBinding) bindings[7]);
        setContainedBinding(this.actionBar);
        root = (ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        root.setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        priceText = (TextView) bindings[4];
        priceText.setTag(null);
        countText = (TextView) bindings[5];
        countText.setTag(null);
        helpIcon = (ImageView) bindings[6];
        helpIcon.setTag(null);
        setRootTag(rootView);
        // Must come last, because it calls into the action bar, which must already be set, and it
        // queues the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first; failing those, pending work in the included
        // action bar still counts.
        return this.actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped here; the action bar is
            // invalidated on its own by the next line.
            this.dirtyFlags = 2L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onActionBarChanged((ActionBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts any variable id and reports it as set, while nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full rebind (value 2) reapplies the sizes and the icon; a pass with only bit 0
        // set goes straight to the action bar.
        if ((dirtyFlags & 2L) != 0) {
            AutoLayout.applyToView(container, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(subtitleText, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(priceText, 0, 0, 0, 0, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(countText, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ImageBindings.loadImage(helpIcon, "https://img.cdn.example/material/202501/icc_help.png");
            AutoLayout.applyToView(helpIcon, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        // Runs on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    public final boolean onActionBarChanged(ActionBarBinding actionBarBinding, int fieldId) {
        // Only whole-object notifications (BR._all) are handled; any other field id returns false
        // and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
