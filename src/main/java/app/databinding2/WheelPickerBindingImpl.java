package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import common.BindingViewIds;

public class WheelPickerBindingImpl extends WheelPickerBaseBinding {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingViewIds.labelLeft, 1);
        sViewsWithIds.put(BindingViewIds.wheelLeft, 2);
        sViewsWithIds.put(BindingViewIds.labelCenter, 3);
        sViewsWithIds.put(BindingViewIds.wheelCenter, 4);
        sViewsWithIds.put(BindingViewIds.labelRight, 5);
        sViewsWithIds.put(BindingViewIds.wheelRight, 6);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public WheelPickerBindingImpl(f_2 component, View root) {
        this(component, root, N(component, root, 7, sIncludes, sViewsWithIds));
    }

    public WheelPickerBindingImpl(f_2 component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[6], (NumberWheelView) bindings[5], (TextView) bindings[4], (NumberWheelView) bindings[3], (TextView) bindings[2], (NumberWheelView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
