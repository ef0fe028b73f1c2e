/*
 * Concrete binding for a speed-setting dialog that turns view-model state into view properties.
 * Setting the view model, or a whole-object change to its observable speed mode, sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears the flags under a lock
 * and updates only what those bits require. A full rebind applies colors, sizing, shape
 * backgrounds and debounced click listeners, while any set bit rebinds the option list adapter.
 * Clicks on the two text buttons reach onItemClick through ClickHandler ids and are forwarded to
 * the view model.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;


import me.tatarka.bindingcollectionadapter2.OnItemBind;



import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;



import com.hs.niujuke.android.mine.bean.Option;
import com.hs.niujuke.android.mine.bean.SpeedMode;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.SpeedSetDialogVM;


import java.util.List;

public class SpeedSetDialogBinding2 extends SpeedSetDialogBinding implements ClickHandler.ClickCallback {
    /**
     * Both this and viewsWithIds are null, so mapBindings resolves the views only through their
     * binding tags, with no included layouts or id-only views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    // bit 1: speed mode field, bit 2: view model, bit 4: full rebind
    public long mDirtyFlags;
    public final TextView  modeText;
    public final TextView increaseText;
    public final TextView decreaseText;
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener decreaseClickListener;
    public final View.OnClickListener increaseClickListener;

    public SpeedSetDialogBinding2(DataBindingComponent fVar, View view) {
        // Six slots are mapped, and the other constructor casts indices 0 to 5, passing slots 2
        // and 3 up to the base class as ivBack and rvSpeedList.
        this(fVar, view, mapBindings(fVar, view, 6, includes, viewsWithIds));
    }

    public SpeedSetDialogBinding2(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 1, (ImageView) objArr[2],  (RecyclerView) objArr[3]);
        // Every bit is set here until invalidateAll, at the end of this constructor, narrows the
        // flags to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Tags used to locate views during mapping are cleared so they do not stay on the views.
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.modeText = (TextView) objArr[1];
        this.modeText.setTag(null);
        this.increaseText = (TextView) objArr[4];
        this.increaseText.setTag(null);
        this.decreaseText = (TextView) objArr[5];
        this.decreaseText.setTag(null);
        this.rvSpeedList.setTag(null);

        setRootTag(view);
        // The ids given here are what onItemClick switches on: decreaseText clicks carry id 2 and
        // reach onPreviewClick, and increaseText clicks carry id 1 and reach onConfirmClick.
        this.decreaseClickListener = new ClickHandler(this, 2);
        this.increaseClickListener = new ClickHandler(this, 1);
        // Sets mDirtyFlags to 4 and requests the first pass, so colors, layout and listeners are
        // applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Local field id 0 is the only one registered, by updateRegistration in executeBindings,
        // so any other id is ignored.
        if (i2 != 0) {
            return false;
        }
        return onChangeSpeedMode((ObservableField<SpeedMode>) obj, i3);
    }

    @Override
    public boolean setVariable(int i2, Object obj) {
        if (BR.vm != i2) {
            return false;
        }
        setVm((SpeedSetDialogVM) obj);
        return true;
    }

    @Override
    public final void onItemClick(int i2, View view) {
        // Both branches do nothing while no view model is set, so early clicks are dropped.
        if (i2 != 1) {
            if (i2 == 2) {
                SpeedSetDialogVM speedSetDialogVM = this.speedSetViewModel;
                if (speedSetDialogVM != null) {
                    speedSetDialogVM.onPreviewClick(view);
                }
            }
        } else {
            SpeedSetDialogVM speedSetDialogVM = this.speedSetViewModel;
            if (speedSetDialogVM != null) {
                speedSetDialogVM.onConfirmClick(view);
            }
        }
    }

    public final boolean onChangeSpeedMode(ObservableField<SpeedMode> speedModeField, int i2) {
        // Only a whole-object change marks bit 1; any other property id returns false and causes
        // no rebind.
        if (i2 != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setVm(SpeedSetDialogVM speedSetDialogVM) {
        this.speedSetViewModel = speedSetDialogVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 makes the next pass re-read the speed mode and item binding, but it does not
        // repeat the styling work.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int i2;
        long j;
        List<Option> list = null;
        OnItemBind<Option> observableItems = null;
        // Flags are read and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits rather than being cleared unseen.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = false;
        SpeedSetDialogVM speedSetDialogVM = this.speedSetViewModel;
        // Masks all three bits. For example, after setVm alone j is 2, so j2 is 2 and the list is
        // rebound while the bit-4 block is skipped; after invalidateAll j is 4, so both run.
        long j2 = j & 7;
        int i5;
        int i6;
        // Colors are resolved only on a full rebind; otherwise they stay 0, and they are not read
        // because the block that uses them is also gated on z.
        if ((j & 4) != 0) {
            z = true;
            i2 = getColorFromResource(getRoot(), R.color.mine_dialog_background);
            i5 = getColorFromResource(getRoot(), R.color.mine_decrease_background);
            i6 = getColorFromResource(getRoot(), R.color.mine_increase_background);
        }else{
            i2=0;
            i5=0;
            i6=0;
        }
        if (j2 != 0) {
            ObservableField<SpeedMode> speedModeObservable = null;
            if (speedSetDialogVM != null) {
                speedModeObservable = speedSetDialogVM.getSpeedMode();
                observableItems = speedSetDialogVM.getItemBinding();
            }
            // Registers the speed mode field under id 0 so later changes reach onFieldChange; with
            // no view model a null is passed here and the list stays null.
            updateRegistration(0, speedModeObservable);
            SpeedMode speedMode = speedModeObservable != null ? speedModeObservable.get() : null;
            if (speedMode != null) {
                list = speedMode.getOptions();
            }
        }
        if (z) {

            // The numeric arguments here and below are fixed values applied once per full rebind,
            // never recomputed on data changes.
            AutoLayout.applyToView(this.ivBack, 48, 48, 0, 0, 0, 0, 0, 24, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            ViewStyleAdapter.setShapeBackground(rootLayout, 0, 12, 12, 0, 0, 0, 0, 0, 0, 0, i2, 0, false, 0, 0.0F);
            AutoLayout.applyToView(rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.modeText, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            // Listeners are attached only on a full rebind, which the constructor guarantees via
            // invalidateAll.
            ViewClickBinder.setDebouncedClickListener(this.increaseText, this.increaseClickListener);
            AutoLayout.applyToView(this.increaseText,    336, 88, 0, 0, 0, 0, 0, 64, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.increaseText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, i6, 0, false, 0, 0.0F);
            ViewClickBinder.setDebouncedClickListener(this.decreaseText, this.decreaseClickListener);
            AutoLayout.applyToView(this.decreaseText,    336, 88, 0, 0, 0, 0, 0, 64, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.decreaseText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, i5, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.rvSpeedList, 0, 0, 0, 0, 0, 0, 0, 160, 0, 32, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if (j2 != 0) {
            // The adapter receives the view model's item binding and the current options; with no
            // view model or speed mode both are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvSpeedList, ItemBinding.of(observableItems), list, null, null, null, null);
        }
    }
}
