package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.velvoria.android.ibase.bean.Footer;

import common.BR;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class FooterBindingImpl extends FooterBaseBinding {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout footerLayout;
    public final TextView footerText;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FooterBindingImpl(f_2 component, View root) {
        this(component, root, N(component, root, 2, sIncludes, sViewsWithIds));
    }

    public FooterBindingImpl(f_2 component, View root, Object[] bindings) {
        super(component, root, 0
        );
        this.dirtyFlags = -1L;
        this.footerLayout = (LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[1];
        this.footerText.setTag(null);
        X(root);
        K();
    }

    @Override
    public boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void K() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        S();
    }

    @Override
    public boolean O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean Y(int variableId, Object variable) {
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
    public void y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.bindBoolean(this.footerLayout, Boolean.TRUE);
            AutoLayout.applyToView(this.footerText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
        }
    }
}
