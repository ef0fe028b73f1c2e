/*
 * Binds one selectable tab row, made of a title, a selected or unselected icon and an indicator
 * view. The bean supplies the title and an observable selected flag, the position decides whether
 * the indicator shows, and the view model only receives clicks. Setters and the observed flag set
 * bits in mDirtyFlags. executeBindings reads those bits, adds local branch bits, and redoes only
 * the dependent updates, while sizes and the click listener are applied on a full invalidation.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;






import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.hs.niujuke.android.mine.ui.voice.appset.PhoneBrandDialogVM;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class VoiceSetTabBinding extends PhoneBrandDialogBinding3 implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all four views are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    public final View.OnClickListener itemClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText1;
    @NonNull
    public final ImageView iconView1;

    public VoiceSetTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the indicator view handed to the superclass, 2 the title
        // and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VoiceSetTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which holds the bean's select field.
        super(bindingComponent, root, 1
                // views
                , (View) bindings[1]);
        this.indicatorView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText1 = (TextView) bindings[2];
        this.titleText1.setTag(null);
        this.iconView1 = (ImageView) bindings[3];
        this.iconView1.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new ClickHandler(this, 1);
        // Sets 0x10, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in the masks 0x12, 0x13 and 0x14, so a full invalidation redoes every view
            // update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the select field registered in executeBindings.
                return onChangeBeanIsSelect((ObservableField<Boolean>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((VoiceSetTabBean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PhoneBrandDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads position and view model when the click happens; with a null view model the click
        // is dropped, and a null position is passed on as null.
        Integer position = this.position;
        PhoneBrandDialogVM viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPhoneBrandSelected(callbackArg_0, position);
        }
    }

    public final boolean onChangeBeanIsSelect(ObservableField<Boolean> observable, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of the select flag marks 0x1; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setBean(@Nullable VoiceSetTabBean variable) {
        this.tabBean = variable;
        synchronized (this) {
            // 0x2 re-runs both the title block and the selection block, because a new bean may
            // carry a different title and a different select field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer variable) {
        this.position = variable;
        synchronized (this) {
            // 0x4 re-runs only the indicator visibility block (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PhoneBrandDialogVM variable) {
        this.viewModel = variable;
        synchronized (this) {
            // No view depends on the view model, so 0x8 triggers no update in executeBindings; the
            // view model is read only on click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so flags raised during
            // this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        VoiceSetTabBean bean = this.tabBean;
        Integer position = this.position;
        Boolean defaultSelect = null;
        int iconRes = 0;
        String beanTitle;
        boolean localSelect;
        int titleTextColor;
        // 0x13 is bean.select (0x1), bean (0x2) and full (0x10).
        if ((dirtyFlags & 0x13L) != 0) {
            // The title is read only when the bean or everything changed; a change to the select
            // flag alone leaves beanTitle null, but setText is skipped then too, because it needs
            // 0x12.
            beanTitle = (dirtyFlags & 0x12L) != 0 && bean != null ? bean.getTitle() : null;
            // bean.select
            ObservableField<Boolean> beanSelect;
            if (bean != null) {
                beanSelect = bean.isSelect();
            } else {
                beanSelect = null;
            }
            // Moves observation to the current bean's select field, or clears slot 0 when the bean
            // is null.
            updateRegistration(0, beanSelect);
            // safeUnbox turns a null field or a null value into false, so a missing bean shows as
            // unselected.
            localSelect = ViewDataBinding.safeUnbox(beanSelect != null ? beanSelect.get() : defaultSelect);
            if ((dirtyFlags & 0x13L) != 0) {
                if (localSelect) {
                    // The local bits 0x40 and 0x400 (selected) or 0x20 and 0x200 (unselected)
                    // choose which icon is resolved below. Example: select becomes true, so 0x400
                    // is set, selectedIcon resolves and unselectedIcon stays 0.
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
            }
            titleTextColor = ViewDataBinding.getColorFromResource(titleText1, localSelect ? R.color.mine_selected_text_color : R.color.mine_unselected_text_color);
        } else {
            beanTitle = null;
            localSelect = false;
            titleTextColor = 0;
        }
        long positionFlags = dirtyFlags & 0x14L;
        int indicatorVisibility;
        if (positionFlags != 0) {
            // the indicator is hidden for the first item
            boolean firstItem = ViewDataBinding.safeUnbox(position) == 0;
            if (positionFlags != 0) {
                dirtyFlags |= firstItem ? 0x100L : 0x80L;
            }
            indicatorVisibility = firstItem ? View.GONE : View.VISIBLE;
        } else {
            indicatorVisibility = 0;
        }
        // Each icon resolves only if its branch bit was set above; otherwise it stays 0.
        int unselectedIcon = (dirtyFlags & 0x200L) != 0 ? R.drawable.mine_unselected_icon : 0;
        int selectedIcon = (dirtyFlags & 0x400L) != 0 ? R.drawable.mine_selected_icon : 0;
        if ((dirtyFlags & 0x13L) != 0) {
            // Because exactly one branch bit pair was set, the chosen icon is always the resolved
            // one.
            iconRes = localSelect ? selectedIcon : unselectedIcon;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.indicatorView.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.applyToView(this.indicatorView, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            // The debounced listener is attached only on full passes and survives later bean or
            // view model changes.
            ViewClickBinder.setDebouncedClickListener(this.rootLayout, this.itemClickListener);
            AutoLayout.applyToView(this.rootLayout, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.iconView1, 28, 28, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText1, beanTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.titleText1.setTextColor(titleTextColor);
            // The colour and the icon both follow localSelect and update together whenever the
            // bean or its select flag changes.
            ViewBindings.setImageOrHide(this.iconView1, iconRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean.select
        0x2L: bean
        0x4L: position
        0x8L: viewModel
        0x10L: null
    */
}
