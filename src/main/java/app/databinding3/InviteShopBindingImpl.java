/*
 * Binds the invite screen to an InviteShopVM by filling the pager from the view model's poster
 * list and item binder, attaching its page callback, styling the layout and routing taps on two
 * text views to savePoster and sharePoster. Changes are kept as bits in dirtyFlags: setViewModel
 * sets 0x4, a poster list change sets 0x2, invalidateAll sets 0x8 and onChangeActionBar sets 0x1.
 * executeBindings takes and clears those bits under the lock and reapplies only the blocks whose
 * mask matches, then runs the action bar's own bindings.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;




import androidx.databinding.ObservableList;



import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.invite.InviteShopVM;

import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class InviteShopBindingImpl extends InviteShopBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; the action bar layout is included into the view at slot 0 and its
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"},
                        new int[]{6}, new int[]{R.layout.layout_action_bar});
        sViewsWithIds = null;
    }
    public final LinearLayout itemContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;

    /**
     * Bit 0x1 is the action bar, 0x2 the poster list, 0x4 the view model and 0x8 a full rebind;
     * the constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1L;

    public InviteShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InviteShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed slots handled in onFieldChange: 0 for the
        // action bar and 1 for the poster list.
        super(bindingComponent, root, 2
            , (ActionBarBinding) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[1]
            );
        this.setContainedBinding(actionBar);
        containerLayout.setTag(null);
        headerLayout.setTag(null);
        this.itemContainer = (LinearLayout) bindings[3];
        this.itemContainer.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        pager.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values onItemClick switches on, tying titleText to saving
        // and subtitleText to sharing the poster.
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        // Runs last, so the first executeBindings sees flag 8 and applies everything once all
        // fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the included action bar may still have work even when this
        // binding's own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 8 falls inside both the 0xe and 0xc masks and so
            // covers every block of executeBindings.
            dirtyFlags = 8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableList<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActionBar(ActionBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a notification with BR._all marks the list dirty; any other field id returns false and
     * triggers no rebind.
     */
    public final boolean onChangeViewModelTitle(ObservableList<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InviteShopVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InviteShopVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteShopVM ViewModel = viewModel;
        int textMedium = 0;
        ObservableList<String> ViewModelTitle = null;
        OnItemBind<String> viewModelPosterAdapter = null;
        int textDarker = 0;
        int textColorPrimary = 0;
            ViewPager2.OnPageChangeCallback viewModelPageCallback = null;

            // 0xe means 0x2, 0x4 or 0x8. Example: a poster list change sets only 0x2, so this
            // block rereads the posters and item binder, but the 0xc check skips and the page
            // callback is not reattached.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getPosters();
                        // read ViewModel.posterAdapter
                        viewModelPosterAdapter = ViewModel.getPosterAdapter();
                    }
                    // Runs even when the view model is null, so slot 1 is then registered with
                    // null and the earlier list listener is dropped.
                    updateRegistration(1, ViewModelTitle);
                if ((dirtyFlags & 0xcL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.pageCallback
                            viewModelPageCallback = ViewModel.getPageChangeListener();
                        }
                }
            }
        // The resource colors and the fixed sizes and shape backgrounds below depend on nothing in
        // the view model, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            textDarker = getColorFromResource(getRoot(), R.color.mine_text_darker);
            textColorPrimary = getColorFromResource(getRoot(), R.color.mine_text_color_primary);
            textMedium = getColorFromResource(getRoot(), R.color.mine_text_medium);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewStyleAdapter.setShapeBackground(this.containerLayout, 0, 16, 16, 0, 0, 0, 0, 0, 0, 0, textMedium, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.containerLayout, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.itemContainer, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.titleText, this.clickListener1);
            AutoLayout.applyToView(this.titleText, 336, 88, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.titleText, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, textDarker, 0, false, 0, 0.0F);
            ViewClickBinder.setDebouncedClickListener(this.subtitleText, this.clickListener2);
            AutoLayout.applyToView(this.subtitleText, 336, 88, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.subtitleText, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, textColorPrimary, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.pager, 0, 742, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        // 0xc means 0x4 or 0x8: a new view model or a full rebind hands the pager the view model's
        // page callback, which is null when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {
                ViewBindings.addPageCallback(this.pager, viewModelPageCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The adapter is rebuilt from the item binder and poster list after a list change,
                // a new view model or a full rebind; with no view model both are null.
                BindingViewPager2Adapters.setAdapter(this.pager, ItemBinding.of(viewModelPosterAdapter), ViewModelTitle, null, null, null, null);
        }
            // Runs on every pass regardless of flags, so the action bar's pending bindings execute
            // with this one's; flag 0x1 alone matches no mask above.
            ViewDataBinding.executeBindingsOn(actionBar);
    }

    // Click callbacks: 1 = titleText, 2 = subtitleText
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // A tap does nothing when no view model is set; otherwise the clicked view goes to
        // savePoster for id 1 or sharePoster for id 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                InviteShopVM ViewModel = viewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.savePoster(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                InviteShopVM ViewModel = viewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.sharePoster(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): actionBar
//   flag 1 (0x2L): viewModel.title
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
// flag mapping end
