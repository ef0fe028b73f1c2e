/*
 * Binds one voice-setting tab item: the tab's title text, a text colour and selected state that
 * follow its observable isSelect flag, and a divider shown only when the tab is selected. Setters
 * for the tab, its index and the view model set dirty bits 2, 4 and 8 and request a rebind. A
 * change to the registered isSelect field sets bit 1, and invalidateAll sets bit 16 for the
 * one-time setup. executeBindings turns these bits into view updates, and a debounced click on the
 * whole row reports the tab, its index and the row view to the view model.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetVM;

/* Binding for a single voice setting tab item */
public class ItemVoiceSetTabBinding extends VoiceSetBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_VIEWS = null;
    public long dirtyFlags = -1;
    public final ConstraintLayout layout;
    public final TextView title;
    public final View divider;
    public final View.OnClickListener callback;

    public ItemVoiceSetTabBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, SPARSE_VIEWS));
    }

    public ItemVoiceSetTabBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // The 1 reserves a single local observable slot, used for the tab's isSelect field and
        // handled in onFieldChange case 0.
        super(component, view, 1);

        layout = (ConstraintLayout) bindings[0];
        {
            layout.setTag(null);
        }
        title = (TextView) bindings[1];
        {
            title.setTag(null);
        }
        divider = (View) bindings[2];
        {
            divider.setTag(null);
        }

        {
            setRootTag(view);
        }
        // This is the only callback and it uses id 1; onItemClick does not check the id.
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        {
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // object: ObservableField<Boolean>
                return onChangeSelect((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean updated = true;
        if (BR.tab == variableId) {
            setItem((VoiceSetTabBean) object);
        } else if (BR.tabIndex == variableId) {
            setPosition((Integer) object);
        } else if (BR.viewModel == variableId) {
            setVm((VoiceSetVM) object);
        } else {
            updated = false;
        }
        return updated;
    }

    /* Draw view */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        VoiceSetTabBean tab = this.tab;

        //region: selection state of the tab
        ObservableField<Boolean> tab_isSelect = null; // reference to ObservableField<Boolean> of VoiceSetTabBean
        boolean tab_isSelect_get = false;
        // Mask 19 is bits 1, 2 and 16, so the selection is reread when isSelect changes, the tab
        // is replaced or everything is invalidated. safeUnbox maps a null tab or a null value to
        // false.
        if ((flags & 19L) != 0L) {
            if (tab != null) {
                tab_isSelect = tab.isSelect();
            }
            // Registering slot 0 keeps listening to the current tab's field, so toggling isSelect
            // later triggers onChangeSelect.
            updateRegistration(0, tab_isSelect);
            tab_isSelect_get = ViewDataBinding.safeUnbox(tab_isSelect != null ? tab_isSelect.get() : null);
        }
        //endregion

        //region: title color and divider visibility
        int title_tc = 0;
        // Both values come from the same boolean: true gives R.color.mine_selected_text and 0
        // (View.VISIBLE), false gives R.color.mine_unselected_text and 8 (View.GONE).
        int divider_visibility = 0;
        if ((flags & 19L) != 0L) {
            if ((flags & 19L) != 0L) {
                if (tab_isSelect_get) {
                    flags |= 64L | 256L;
                    flags |= 1024L;
                } else {
                    flags |= 32L | 128L;
                    flags |= 512L;
                }
            }

            // setTextColor(color)
            title_tc = ViewDataBinding.getColorFromResource(title, tab_isSelect_get ? R.color.mine_selected_text : R.color.mine_unselected_text);

            // the divider is only shown for the selected tab
            divider_visibility = tab_isSelect_get ? 0 : 8;
        }
        //endregion

        //region: tab title:String from VoiceSetTabBean
        String tab_title = null;
        // Mask 18 is bits 2 and 16, so the title text is reread only when the tab object is
        // replaced or everything is invalidated, not when only its selection changes.
        if ((flags & 18L) != 0L) {
            if (tab != null) tab_title = tab.getTitle();
        }
        //endregion

        /* initialization */
        if ((flags & 16) != 0) {
            // Bit 16 comes only from invalidateAll, so the row's click listener and fixed layout
            // values are applied once per full invalidation.
            ViewClickBinder.setDebouncedClickListener(layout, callback);
            AutoLayout.applyToView(layout, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(title, 234, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(divider, 86, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }

        /* update changed attr */
        if ((flags & 18L) != 0) {
            TextViewBindingAdapter.setText(title, tab_title);
        }

        if ((flags & 19L) != 0) {
            title.setTextColor(title_tc);
            // setSelected also updates the view's drawable state, so state lists on the title
            // follow the tab's selection.
            title.setSelected(tab_isSelect_get);
            divider.setVisibility(divider_visibility);
        }

    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The tab, index and view model are read at click time, so bits 4 and 8 from setPosition
        // and setVm drive no view update in executeBindings. The index may be null if it was never
        // set.
        VoiceSetTabBean tab = this.tab;
        Integer tabPosition = this.tabIndex;
        VoiceSetVM viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onTabSelected(view, tabPosition, tab);
        }
    }

    /* Marks the selection state of the tab as changed */
    public final boolean onChangeSelect(@NonNull ObservableField<Boolean> isSelectObservableField, int fieldId) {
        // Only BR._all marks bit 1; other field ids return false without scheduling a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable VoiceSetTabBean item) {
        // Replacing the tab sets bit 2, which falls in both masks 18 and 19, so the title, colour
        // and divider are all refreshed.
        this.tab = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.tabIndex = position;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }

    public void setVm(@Nullable VoiceSetVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
