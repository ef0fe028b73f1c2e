/*
 * Binds a footer made of a LinearLayout and a TextView. The constructor maps both views, clears
 * their tags and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the object lock. When bit 0x2 is set,
 * it marks the layout as full-span and applies fixed AutoLayout values to the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velvoria.android.ibase.bean.Footer;

import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class FooterBindingImpl extends FooterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout footerLayout;
    public final TextView footerText;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FooterBindingImpl(DataBindingComponent component, View root) {
        // Asks mapBindings for 2 slots, with no included layouts and no ID-only views: the root
        // layout at 0 and the text at 1. The resulting array goes to the second constructor.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public FooterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, so onFieldChange is
        // never reached with real data.
        super(component, root, 0
        );
        // All bits are set until invalidateAll, called at the end of this constructor, narrows the
        // flags to 0x2.
        this.dirtyFlags = -1L;
        this.footerLayout = (LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[1];
        this.footerText.setTag(null);
        setRootTag(root);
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
        if (BR.footer == variableId) {
            setFooter((Footer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFooter(Footer Footer) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step keeps a concurrent invalidateAll from having
            // its bit wiped before it is seen.
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setFullSpan(this.footerLayout, Boolean.TRUE);
            AutoLayout.applyToView(this.footerText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
        }
    }
}
