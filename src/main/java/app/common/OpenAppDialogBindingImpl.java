/*
 * Binds the open-app dialog. The icon's drawable follows the view model's icon state, a text view
 * shows the view model's message, and a click on the icon is forwarded to the view model; the
 * views also get fixed sizing and shape backgrounds. Two observable fields are registered in slots
 * 0 and 1. Their changes, setViewModel and invalidateAll each set their own bit in dirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and redoes only what those bits
 * require, while the fixed styling and the click listener are applied only on the invalidateAll
 * bit.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import ui.click.ClickHandler;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;

import com.velvoria.android.ibase.OpenAppDialogVM;

public class OpenAppDialogBindingImpl extends OpenAppDialogBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;

    // 整个弹窗的根部局
    public final ConstraintLayout contentLayout;

    // dirty flag，用于mapping改变的数据做捕捉并让系统决定是否重新渲染
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor with source id 1 and routed back to onItemClick. It is
     * attached to the icon during the invalidation pass.
     */
    public final View.OnClickListener clickListener;

    public OpenAppDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 the root ConstraintLayout, 1 actionView, 2 titleView, 3 subtitleView, 4
        // iconView, 5 footerView. No ids are mapped, so every view is found by its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    public OpenAppDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 2 reserves registration slot 0 for the icon state and slot 1 for
        // the message, as used by updateRegistration below.
        super(bindingComponent, view, 2, (TextView) objects[2], (ImageView) objects[4], (TextView) objects[3], (TextView) objects[1], (TextView) objects[5]);
        titleView.setTag(null);
        iconView.setTag(null);
        contentLayout = (ConstraintLayout) objects[0];
        contentLayout.setTag(null);
        subtitleView.setTag(null);
        actionView.setTag(null);
        footerView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings attaches it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 means the icon state changed, 0x2 the message changed, 0x4 the view model
            // was replaced, and 0x8 full invalidation. Bit 0x8 falls inside both the 0xd and 0xe
            // masks, so this also re-reads both fields.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 holds the Boolean field from getIconState and slot 1 the String field
                // from getMessage, matching the updateRegistration calls in executeBindings.
                return onLoadingChanged((ObservableField<Boolean>) observable, fieldId);
            }
            case 1: {
                return onTitleChanged((ObservableField<String>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OpenAppDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId and view are not read; the icon is the only view given this listener. With no
        // view model set, a click does nothing.
        OpenAppDialogVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onIconClick();
        }
    }

    public final boolean onLoadingChanged(ObservableField<Boolean> isLoadingField, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and schedules a rebind; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> titleField, int fieldId) {
        // The same rule applies to the message field, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(OpenAppDialogVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Announces the change, then requests a rebind so that bit 0x4 is consumed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change during this pass is kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OpenAppDialogVM viewModel = this.viewModel;
        String titleValue = null;

        int accentColor = 0;
        int standardColor = 0;
        int accentColorTint = 0;
        int roundColor = 0;
        int shapeRadius = 0;
        // All five values are color resource ids, and roundColor just repeats accentColor. Only
        // the invalidation pass fills them, and only that pass uses them.
        if ((dirtyFlags & 0x8L) != 0) {
            shapeRadius = R.color.secondaryEndColor;
            standardColor = R.color.primaryStartColor;
            accentColorTint = R.color.secondaryStartColor;
            accentColor = R.color.primaryEndColor;
            roundColor = accentColor;
        }

        //设置文本和icon
        Drawable iconImgDrawable = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers icon state, view model and invalidation. Example: setViewModel gives
            // 0x4, and both 0x4 & 0xd and 0x4 & 0xe are nonzero, so both fields are re-registered
            // against the new view model. Since 0x4 & 0x8 is zero, the styling is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> isLoadingField = null;
                if (viewModel != null) {
                    isLoadingField = viewModel.getIconState();
                }
                // Registers the field in slot 0 so later changes reach onLoadingChanged. Passing
                // null releases the previous field.
                updateRegistration(0, isLoadingField);
                Boolean isLoadingValue = isLoadingField != null ? isLoadingField.get() : null;
                // safeUnbox turns a missing field or a null value into false.
                boolean isLoadingState = ViewDataBinding.safeUnbox(isLoadingValue);

                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isLoadingState ? 0x20L : 0x10L;
                }

                // Example: if the field holds true, iconSelected is loaded using the icon view's
                // context; false or null loads iconNormal.
                if(isLoadingState) {
                    iconImgDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.iconSelected);
                } else {
                    iconImgDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.iconNormal);
                }
            }

            // Mask 0xe covers message, view model and invalidation. Example: if only the message
            // changed, the flags are 0x2. Since 0x2 & 0xd is zero, the icon drawable is left
            // alone; since 0x2 & 0xe is nonzero, the text is re-read.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getMessage();
                }
                // Registration in slot 1 routes later changes to onTitleChanged; passing null
                // releases the previous field.
                updateRegistration(1, titleField);
                // Without a view model or field, titleValue stays null and the text view below is
                // set to null.
                if (titleField != null) {
                    titleValue = titleField.get();
                }
            }

        }

        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(titleView,
                    274,
                    80,
                    0,
                    0,
                    0,
                    0,
                    0,
                    74,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    32,
                    0,
                    0,
                    false);
            // The title background takes accentColorTint and shapeRadius as its color arguments,
            // while the subtitle background below takes standardColor and roundColor.
            ViewStyleAdapter.setShapeBackground(titleView,
                    2,
                    0,
                    0,
                    0,
                    0,
                    0,
                    accentColorTint,
                    0,
                    shapeRadius,
                    0,
                    0,
                    0,
                    true,
                    0,
                    0.0f);

            // Attached only in the invalidation pass; clicks then arrive at onItemClick through
            // clickListener.
            ViewClickBinder.setDebouncedClickListener(iconView,
                    clickListener);
			
            AutoLayout.applyToView(iconView,
                    60,
                    60,
                    0,
                    0,
                    0,
                    0,
                    0,
                    12,
                    0,
                    0,
                    0,
                    0,
                    0,
                    16,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false);
			
            AutoLayout.applyToView(contentLayout,
                    660,
                    352,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    48,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false);
			
            AutoLayout.applyToView(subtitleView,
                    274,
                    80,
                    0,
                    0,
                    0,
                    0,
                    0,
                    74,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    32,
                    0,
                    0,
                    false);
			
            ViewStyleAdapter.setShapeBackground(subtitleView,
                    2,
                    0,
                    0,
                    0,
                    0,
                    0,
                    standardColor,
                    0,
                    roundColor,
                    0,
                    0,
                    0,
                    true,
                    0,
                    0.0f);
			
            AutoLayout.applyToView(actionView,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    56,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    32,
                    0,
                    0,
                    false);
			
            AutoLayout.applyToView(footerView,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    26,
                    0,
                    0,
                    false);
        }

        // Guarded by the same 0xd mask that chose the drawable, so the value set is always the one
        // picked above.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconView,
                    iconImgDrawable);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The message is written to actionView, which is slot 1, rather than to titleView.
            TextViewBindingAdapter.setText(actionView,
                    titleValue);
        }
    }
}
