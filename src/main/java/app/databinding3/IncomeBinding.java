/*
 * Binds a screen made of a FrameLayout root, a background ImageView and a LinearLayout that holds
 * an included action bar, passing the tab layout and ViewPager up to the superclass. It watches no
 * observables and keeps no view model, so its work is a layout pass after each full invalidation
 * plus forwarding to the included action bar. hasPendingBindings, invalidateAll, setLifecycleOwner
 * and executeBindings each also reach the action bar binding, which keeps the two in step.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

import com.hs.niujuke.android.mine.ui.income.IncomeVM;
import com.velvoria.android.common.widget.SlidingTabLayout;

public class IncomeBinding extends TabPagerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    public static final SparseIntArray sViewsWithIds
            ;
    static {
        // Six binding slots; the include entry says that view index 2, the LinearLayout, hosts the
        // layout_action_bar include, whose binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2
                , new String[] {"layout_action_bar"}, new int[] {3}, new int[] {R.layout.layout_action_bar});
        // The tab layout and ViewPager have ids but no binding expressions, so they are found by
        // id and placed at indices 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    public final FrameLayout contentFrame;
    public final ImageView backgroundImage;
    public final LinearLayout tabContainer;
    public final ActionBarBinding actionBar;
    // Dirty flag
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included action bar also counts, since executeBindings runs
        // its bindings too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass redo its views, not only this
        // binding's.
        actionBar.invalidateAll();
        requestRebind();
    }

    public IncomeBinding(DataBindingComponent bindingComponent
, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
        , sIncludes, sViewsWithIds));
    }
    public IncomeBinding(DataBindingComponent bindingComponent
, View root
        , Object[] bindings
) {
        super(bindingComponent, root, 0
                , (com.velvoria.android.common.widget.SlidingTabLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                );
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.tabContainer = (android.widget.LinearLayout) bindings[2];
        this.tabContainer.setTag(null);
        this.actionBar = (ActionBarBinding) bindings[3];
        // Registers the action bar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(actionBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle owner as this one.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setVm((com.hs.niujuke.android.mine.ui.income.IncomeVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(com.hs.niujuke.android.mine.ui.income.IncomeVM Vm) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation reaches this block, so the background height and the status bar
        // margin are set once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayout.applyToView(this.backgroundImage, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewBindings.applyStatusBarMargin(this.tabContainer, true);
        }
        // Runs the action bar's pending bindings at the end of every pass, even when this binding
        // had nothing dirty.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }
}
