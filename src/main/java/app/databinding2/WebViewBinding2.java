package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvoria.android.common.view.web.WebViewViewModel;

import wendu.dsbridge.DWebView;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.R;
import app.common.ActionBarBinding;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

/**
 * Web page screen: includes the action bar layout and sets backView's visibility from the view
 * model's loading field.
 */
public class WebViewBinding2 extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;

    static {
        // Size 4 matches the 4 bindings that mapBindings collects.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The action bar layout is included inside the root (index 0) and its binding lands at
        // index 2.
        sIncludes.setIncludes(0, new String[] {"layout_action_bar"}, new int[] {2}, new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // webView is found by id instead of by tag and is mapped to index 3.
        sViewsWithIds.put(R.id.webView, 3);
    }
    // dirtyFlags: 0x1 loading field, 0x2 action bar, 0x4 view model, 0x8 full rebind
    public long dirtyFlags = -1;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the loading field, 1 is the included action bar.
        super(bindingComponent, root, 2
            , (ActionBarBinding) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (DWebView) bindings[3]
            );
        // Registers the included binding so this binding tracks its state and lifecycle.
        setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView.setTag(null);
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
        // Pending work in the included action bar also counts as pending here.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its full styling is reapplied on the next pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration indexes: 0 is loading, 1 is the action bar.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeActionBar((ActionBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeActionBar(ActionBarBinding ActionBar, int fieldId) {
        // Only a whole-object change marks the bar dirty; changes to single properties return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(ObservableField<Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(WebViewViewModel viewModel) {
        this.webVm = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Boolean> vmModelLoading = null;
        Boolean vmModelLoadingGetValue2 = null;
        WebViewViewModel viewModel = this.webVm;

        // 0xd means loading (0x1), view model (0x4) or full rebind (0x8); an action bar change
        // (0x2) alone skips this.
        if ((dirtyFlags & 0xdL) != 0) {
            // read vm.modelLoading
            vmModelLoading = viewModel != null ? viewModel.getModelLoading() : null;
            // Registering again on each pass swaps the observer to the current field, including a
            // null one.
            updateRegistration(0, vmModelLoading);

            // A null view model or field leaves the value null, and null is what setVisible
            // receives.
            if (vmModelLoading != null) {
                // read vm.modelLoading.get()
                vmModelLoadingGetValue2 = vmModelLoading.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setVisible(this.backView, vmModelLoadingGetValue2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.backView, 80, 30, 0, 0, 0, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        // The included bar is bound at the end of every pass, whatever the flags are.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
