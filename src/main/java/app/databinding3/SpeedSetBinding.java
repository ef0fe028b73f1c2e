/*
 * Binds one speed choice item to an Option and a SpeedSetDialogVM. The option's name and its
 * observable isSelect flag drive the label's text, text color, selected state, fill and stroke. A
 * debounced click on the label hands the current option to the view model's selectSpeed. Setters
 * and the isSelect observer only set bits in dirtyFlags. executeBindings clears them, then adds
 * state bits to its local copy so that only the colors for the selected or unselected state are
 * read from resources.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.mine.bean.Option;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.SpeedSetDialogVM;

import binding.view.AutoLayout;

public class SpeedSetBinding extends SpeedSetDialogBinding3 implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout rootLayout;

    public final TextView labelView;

    public final View.OnClickListener clickListener;

    // bit 0: option.isSelect, bit 1: option, bit 2: view model, bit 3: invalidate all;
    // the higher bits pick the colors for the selected or unselected state
    public long dirtyFlags = -1L;

    public SpeedSetBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public SpeedSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: slot 0, for the option's isSelect field.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        // Leaves only the full-setup bit 3, replacing the initial -1.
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the option's isSelect field, which executeBindings registers.
            case 0: {
                return onSelectChanged((ObservableField<Boolean>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the option and viewModel variables. Any other id returns false.
        if (BR.option == variableId) {
            setOption((Option) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SpeedSetDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The option and the view model are both read when the click happens. With no view model
        // the click is ignored, while a null option is passed on as it is.
        boolean variableId1 = false;
        Option variableId0 = option;

        SpeedSetDialogVM variableId1Value = speedSetViewModel;
        variableId1 = (variableId1Value != null);
        if (variableId1) {

            variableId1Value.selectSpeed(variableId0);
        }
    }

    @SuppressWarnings("unused")
    public final boolean onSelectChanged(ObservableField<Boolean> observable, int fieldId) {
        // Only changes reported with BR._all set bit 0, which recolors the item on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setOption(@androidx.annotation.Nullable Option option) {
        this.option = option;
        synchronized (this) {
            // Bit 1 is in both masks 0xb and 0xa, so a new option refreshes its selected styling
            // and its name.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    public void setViewModel(@androidx.annotation.Nullable SpeedSetDialogVM speedSetViewModel) {
        this.speedSetViewModel = speedSetViewModel;
        synchronized (this) {
            // Bit 2 is in none of the masks in executeBindings. The view model is read only by
            // onItemClick when a click happens.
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
        String optionGetName = null;
        int labelViewJavaLangBooleanFalseLabelViewTvI = 0;
        Option option1 = option;
        java.lang.Boolean isSelectGet = null;
        int tvGrey5TvGrey80Blk1 = 0;
        int overclassBlack21 = 0;
        int tvGrey10a1Spread1 = 0;
        int labelViewJavaLangBooleanFalseLabelViewTvImultiply1 = 0;
        int strokeColor = 0;
        int fillColor = 0;
        boolean isSelectGetJavaLangBooleanTrue = false;
        // 0xb is isSelect, option or full setup. A null option, a null field or a null value all
        // unbox to false, so the item is styled as unselected.
        if ((dirtyFlags & 0xbL) != 0) {


            ObservableField<Boolean> optionIsSelect = null;
            if ((option1) != null) {
                optionIsSelect = option1.isSelect();
            }
            // Moves the slot 0 observer to the current option's field, or drops it when there is
            // none.
            updateRegistration(0, optionIsSelect);


            if ((optionIsSelect) != null) {
                isSelectGet = optionIsSelect.get();
            }
            isSelectGetJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isSelectGet);
            // These bits go only onto the local copy, to steer the color reads below. Example:
            // selected adds 0x20|0x80|0x200|0x800, so the primary and primary light colors are
            // read. Unselected adds 0x10|0x40|0x100|0x400, so the unselected stroke and fill
            // colors are read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (isSelectGetJavaLangBooleanTrue) {
                    dirtyFlags |= 0x20L | 0x80L
                            | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L
                            | 0x100L | 0x400L;
                }
            }
            // The text color is picked straight from the flag: primary when selected, the
            // unselected text color otherwise.
            labelViewJavaLangBooleanFalseLabelViewTvI = ViewDataBinding.getColorFromResource(this.labelView,
                    isSelectGetJavaLangBooleanTrue ? R.color.mine_primary : R.color.mine_text_unselected);
            // 0xa is option or full setup, so a change to isSelect alone does not re-read the
            // name.
            if ((dirtyFlags & 0xaL) != 0 && (option1) != null) {
                optionGetName = option1.getName();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            tvGrey5TvGrey80Blk1 = getColorFromResource(getRoot(), R.color.mine_primary);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            overclassBlack21 = getColorFromResource(getRoot(), R.color.mine_primary_light);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            tvGrey10a1Spread1 = getColorFromResource(getRoot(), R.color.mine_fill_unselected);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            labelViewJavaLangBooleanFalseLabelViewTvImultiply1 = getColorFromResource(getRoot(), R.color.mine_stroke_unselected);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Selected gives stroke primary and fill primary light; unselected gives the
            // unselected stroke and fill colors. Only the pair read above for the current state is
            // non-zero.
            strokeColor = isSelectGetJavaLangBooleanTrue ? tvGrey5TvGrey80Blk1 : labelViewJavaLangBooleanFalseLabelViewTvImultiply1;
            fillColor = isSelectGetJavaLangBooleanTrue ? overclassBlack21 : tvGrey10a1Spread1;
        }
        // One-time setup on the full pass: sizes and the debounced click listener on the label.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.labelView, this.clickListener);
            AutoLayout.applyToView(this.labelView, 218, 64, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, optionGetName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.labelView.setTextColor(labelViewJavaLangBooleanFalseLabelViewTvI);
            this.labelView.setSelected(isSelectGetJavaLangBooleanTrue);
            // The background uses only the fill and stroke colors chosen above for the current
            // state.
            ViewStyleAdapter.setShapeBackground(
                    this.labelView, 4, 0, 0, 0
                    , 0, 0
                    , 0, 0, 0, 0, fillColor, 0
                    , false, strokeColor, 0.5f
            );
        }
    }
}
