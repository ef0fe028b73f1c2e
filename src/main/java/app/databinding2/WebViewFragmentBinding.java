/*
 * Concrete binding for a web view fragment layout made of a root LinearLayout, an included action
 * bar layout and a WebView found by id. The included ActionBarBinding is a child binding:
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it.
 * This binding itself binds no expressions, and its setVm has no body.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hs.niujuke.android.R;
import app.common.ActionBarBinding;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import com.velvoria.android.common.view.web.WebViewViewModel;

public class WebViewFragmentBinding extends WebViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Three slots in all; the include inside root slot 0 places layout_action_bar's binding in
        // slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"layout_action_bar"
            },
            new int[] {1},
            new int[] { R.layout.layout_action_bar});
        VIEW_IDS = new SparseIntArray();
        // The WebView is located by id into slot 2.
        VIEW_IDS.put(R.id.webView, 2);
    }

    public final ActionBarBinding actionBar;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public WebViewFragmentBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, INCLUDES, VIEW_IDS));
    }

    public WebViewFragmentBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (WebView) bindings[2]);
        this.actionBar = (ActionBarBinding) bindings[1];
        // Registers the included action bar as a child of this binding, so its rebind requests run
        // through this parent.
        setContainedBinding(this.actionBar);
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Reports pending work when either this binding's flags or the action bar's own bindings
        // are not yet executed.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the action bar as well, so both redo a full pass together.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the action bar the same owner, so the included layout follows the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(WebViewViewModel vm) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the action bar's pending bindings inside this pass; its own flags decide what it
        // updates.
        ViewDataBinding.executeBindingsOn(actionBar);
    }
}
