/*
 * Binds the about screen. It wraps the included action bar, shows the view model's cache size in
 * the clear-cache label, and routes taps on five views to view model actions. Click handlers are
 * set once in the constructor, with ids 1 to 5 equal to each view's binding index, and onItemClick
 * maps each id to an action. Dirty bits record a cache change (1) or a new view model (2), but
 * executeBindings rebinds everything whenever it runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.mine.ui.aboutus.AboutUsViewModel;

import app.common.ActionBarBinding;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;

/**
 * activity_about_us 的绑定：缓存大小；清除缓存、协议、隐私、备案与版本行的点击交给 AboutUsViewModel
 */
public class ActivityAboutUsBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * Seven binding slots: index 0 is the root, 1 to 5 are the tappable views, and 6 is the action
     * bar included into the root below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds = null;

    static {
        includes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{6}, new int[]{R.layout.layout_action_bar});
    }

    public final ActionBarBinding actionBar;
    public final TextView versionText;
    public final TextView cacheText;
    public AboutUsViewModel viewModel;
    private long dirtyFlags = -1L;

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        actionBar = (ActionBarBinding) bindings[6];
        // Registering the include lets this binding drive the action bar's own bindings.
        setContainedBinding(actionBar);
        versionText = (TextView) bindings[1];
        cacheText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The loop index is both the binding index and the click id, so reordering these views
        // changes which action a tap runs. Index 1 is versionText and index 2 is cacheText.
        for (int i = 1; i <= 5; i++) {
            View row = (View) bindings[i];
            row.setTag(null);
            ViewClickBinder.setDebouncedClickListener(row, new ClickHandler(this, i));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3L;
        }
        // The included action bar is invalidated too, so both rebind together.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Falls back to the included binding, so pending work there also counts.
        return actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            viewModel = (AboutUsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ObservableField<String> cacheSize = viewModel != null ? viewModel.getCacheSize() : null;
        updateRegistration(0, cacheSize);
        // Example: a cache size of 12.5MB shows as 清除缓存（12.5MB）; with no view model or field, the
        // brackets are empty.
        TextViewBindingAdapter.setText(cacheText, "清除缓存（" + (cacheSize != null ? cacheSize.get() : "") + "）");
        // Runs the action bar's pending bindings after this one's.
        executeBindingsOn(actionBar);
    }

    @Override
    public final void onItemClick(int row, View view) {
        AboutUsViewModel vm = viewModel;
        // Taps made before a view model is set do nothing.
        if (vm == null) {
            return;
        }
        switch (row) {
            case 1: vm.openModifyName(view); break;
            case 2: vm.clearCache(); break;
            case 3: vm.openUserAgreement(view); break;
            case 4: vm.openPrivacyPolicy(view); break;
            case 5: vm.openIcpRecord(view); break;
            default: break;
        }
    }
}
