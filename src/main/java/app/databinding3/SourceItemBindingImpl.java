/*
 * Binds one Worker row: it shows the name, a labelled phone and a labelled role name, picks an
 * icon and a border color from the worker's select value, and on click hands the worker to
 * BroadcastSourceVM.selectWorker. Setters record changes as bits in mDirtyFlags and request a
 * rebind; executeBindings swaps the bits out under the lock and updates the dependent views. No
 * observable is registered, so the row shows the worker only as of the last setWorker or full
 * invalidation.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.Worker;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.source.BroadcastSourceVM;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class SourceItemBindingImpl extends SourceItemBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final TextView roleText;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 is the worker, 2 the vm, 4 a full invalidation. Bits 0x8 to 0x40 are only set on the
     * local copy inside executeBindings to choose resources.
     */
    public long mDirtyFlags = -1;

    public SourceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-entry array: root 0, name 1, phone 2, avatar 3, role 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent
            , root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.roleText = (TextView) bindings[4];
        this.roleText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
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
            // Only the full-invalidation bit is set; masks 0x5 and 0x4 both include it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout variable named item is stored as the worker.
        if (BR.item == variableId) {
            setWorker((Worker) variable);
        } else if (BR.vm == variableId) {
            setVm((BroadcastSourceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWorker(Worker Worker) {
        this.mWorker = Worker;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(BroadcastSourceVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // No mask in executeBindings includes bit 2; the vm is read only when the row is
            // clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Worker worker = this.mWorker;
        String workerPhone = null;
        String workerName = null;
        Integer workerIsSelect = null;
        String workerRoleName = null;
        boolean selected = false;
        int backgroundColor = 0;
        int unselectedIcon = 0;
        int selectedStroke = 0;
        int checkedIcon = 0;
        int unselectedStroke = 0;
        int selectedIcon = 0;
        int strokeColor = 0;

        // 0x5 = worker(1) | all(4); a new worker rebuilds the texts, the colors and the selection
        // choice.
        if ((dirtyFlags & 0x5L) != 0) {

                // read getColorFromResource(getRoot(), R.color.mine_item_background)
                backgroundColor = getColorFromResource(getRoot(), R.color.mine_item_background);

            if (worker != null) {
                // read worker.phone
                workerPhone = worker.getPhone();
                // read worker.name
                workerName = worker.getName();
                // read worker.isSelect()
                workerIsSelect = worker.isSelect();
                // read worker.roleName
                workerRoleName = worker.getRoleName();
            }
            // The labels are built even when the worker is null, and Java string concatenation
            // turns a null value into the text null after the label.
            workerPhone = ("手机号：") + (workerPhone);

            // the worker counts as selected only when isSelect() is 1
            selected = ViewDataBinding.safeUnbox((workerIsSelect)) == 1;

            workerRoleName = ("角色：") + (workerRoleName);
            // The selection decides which resources to load: selected sets 0x10 (checked icon) and
            // 0x40 (accent stroke), otherwise 0x8 (unselected icon) and 0x20 (unselected border).
            if((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read R.drawable.mine_unselected_icon
                unselectedIcon = R.drawable.mine_unselected_icon;
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // read getColorFromResource(getRoot(), R.color.mine_selected_accent)
                selectedStroke = getColorFromResource(getRoot(), R.color.mine_selected_accent);
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read R.drawable.mine_selected_icon
                checkedIcon = R.drawable.mine_selected_icon;
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // read getColorFromResource(getRoot(), R.color.mine_unselected_border)
                unselectedStroke = getColorFromResource(getRoot(), R.color.mine_unselected_border);
        }

        // Example: isSelect() is 1, so 0x10 and 0x40 are set. checkedIcon and selectedStroke are
        // loaded and chosen here, while unselectedIcon and unselectedStroke stay 0 and go unused.
        if ((dirtyFlags & 0x5L) != 0) {
            selectedIcon = selected ? checkedIcon : unselectedIcon;
            strokeColor = !selected ? unselectedStroke : selectedStroke;
        }
        // Click wiring and fixed layout values are applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.setDebouncedClickListener(this.root, this.clickListener);

            AutoLayout.applyToView(this.root, 0, 192, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.avatar, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.roleText, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);

            AutoLayout.applyToView(this.phoneText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fill takes the item background color, and the border takes the stroke color
            // chosen above.
            ViewStyleAdapter.setShapeBackground(this.root, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                backgroundColor, 0, false, strokeColor, 1.0f);
            ViewBindings.setImageOrHide(this.avatar, selectedIcon);
            TextViewBindingAdapter.setText(this.roleText, workerRoleName);
            TextViewBindingAdapter.setText(this.nameText, workerName);
            TextViewBindingAdapter.setText(this.phoneText, workerPhone);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Worker workerJavaLangObjectNull = null;
        boolean vmJavaLangObjectNull = false;
        BroadcastSourceVM vm = this.mVm;
        workerJavaLangObjectNull = this.mWorker;

        // The vm and the worker are read at click time; a null vm skips the call, and a null
        // worker is passed as it is.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.selectWorker(workerJavaLangObjectNull);
        }
    }
}
