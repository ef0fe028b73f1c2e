/*
 * Concrete binding for a web test form layout that maps eight views by id and binds no
 * expressions. setVariable accepts the vm id and hands the value to setVm, which has no body.
 * executeBindings only clears dirtyFlags, so hasPendingBindings turns true after invalidateAll and
 * false after the next binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import com.velvoria.android.common.view.web.WebTestViewModel;

public class WebTestBinding extends EditFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The numbers here are indexes into the bindings array that the second constructor
        // receives.
        VIEW_IDS.put(R.id.inputText, 1);
        VIEW_IDS.put(R.id.actionText, 2);
        VIEW_IDS.put(R.id.counterText, 3);
        VIEW_IDS.put(R.id.errorText, 4);
        VIEW_IDS.put(R.id.hintText, 5);
        VIEW_IDS.put(R.id.labelText, 6);
        VIEW_IDS.put(R.id.prefixText, 7);
        VIEW_IDS.put(R.id.suffixText, 8);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public WebTestBinding(DataBindingComponent bindingComponent, View rootView) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, INCLUDES, VIEW_IDS));
    }

    public WebTestBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base order is action, input, counter, error, hint, label, prefix, suffix, so index 2
        // is passed before index 1.
        super(bindingComponent, rootView, 0, (TextView) bindings[2], (AppCompatEditText) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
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
            // Setting 2 keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the vm id; any other id returns false.
        if (BR.vm == variableId) {
            setVm((WebTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(WebTestViewModel vm) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }
}
