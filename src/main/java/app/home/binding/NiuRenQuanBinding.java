/*
 * Binds a form screen to NiuRenQuanVM: four EditTexts are two-way bound to four string fields of
 * the view model, a recycler view shows its tab items, and a submit button forwards clicks to
 * onSubmitClick. Data comes in through five observables registered in executeBindings, and each
 * change sets one dirtyFlags bit via onFieldChange. Data goes out through four
 * InverseBindingListener watchers that write edited text back into the same fields. setVm sets
 * 0x20 and invalidateAll sets 0x40. executeBindings takes and clears all bits under the lock,
 * re-reads only the fields whose masks match, runs the fixed setup on 0x40, and updates the views.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.hs.niujuke.android.home.bean.NiuRenQuanTabItem;
import com.hs.niujuke.android.home.ui.home.niurenquan.NiuRenQuanVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.hs.niujuke.android.BR;

public class NiuRenQuanBinding extends NiuRenQuanBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final View nameDivider;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ShapeTextView submitButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final View codeDivider;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final View contentDivider;
    /**
     * Uses source id 1 and is attached to the submit button only.
     */
    @NonNull
    public final View.OnClickListener clickListener;
    /**
     * Attached to nameEdit during the 0x40 setup pass. It reads the text through getNameInput and
     * writes it into the field registered at slot 4.
     */
    @NonNull
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getTelephone()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getNameInput(NiuRenQuanBinding.this));
            // The view model is read at change time. With no view model, or a null field, the edit
            // is not stored anywhere.
            NiuRenQuanVM vm = NiuRenQuanBinding.this.vm;
            if (vm != null) {
                ObservableField<String> vmValue = vm.getTelephone();
                if (vmValue != null) {
                    // Setting the field notifies slot 4, which sets bit 0x10 and rebinds. setText
                    // then finds the same text and leaves the EditText unchanged, so typing does
                    // not loop back.
                    vmValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to phoneEdit during the 0x40 setup pass, reading its text through getPhoneInput.
     */
    @NonNull
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getIntroduction()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getPhoneInput(NiuRenQuanBinding.this));
            NiuRenQuanVM vm = NiuRenQuanBinding.this.vm;
            if (vm != null) {
                ObservableField<String> vmValue = vm.getIntroduction();
                if (vmValue != null) {
                    // This field is slot 2; the bit 0x4 it sets refreshes phoneEdit through the
                    // 0x64 mask.
                    vmValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to codeEdit during the 0x40 setup pass, reading its text through getCodeInput.
     */
    @NonNull
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getCompanyName()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getCodeInput(NiuRenQuanBinding.this));
            NiuRenQuanVM vm = NiuRenQuanBinding.this.vm;
            if (vm != null) {
                ObservableField<String> vmValue = vm.getCompanyName();
                if (vmValue != null) {
                    // This field is slot 0; its change sets 0x1 and refreshes codeEdit through the
                    // 0x61 mask.
                    vmValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to contentEdit during the 0x40 setup pass, reading its text through
     * getContentInput.
     */
    @NonNull
    public InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getContact()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getContentInput(NiuRenQuanBinding.this));
            NiuRenQuanVM vm = NiuRenQuanBinding.this.vm;
            if (vm != null) {
                ObservableField<String> vmValue = vm.getContact();
                if (vmValue != null) {
                    // This field is slot 3; its change sets 0x8 and refreshes contentEdit through
                    // the 0x68 mask.
                    vmValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The bits are: 0x1 getCompanyName, 0x2 tab items, 0x4 getIntroduction, 0x8 getContact, 0x10
     * getTelephone, 0x20 view model, 0x40 full invalidate. The initial -1 is replaced by 0x40 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public NiuRenQuanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 16 views and the constructor below uses indices 0 through 15, so
        // this count and those indices must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public NiuRenQuanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots match the five updateRegistration calls in executeBindings. The
        // six views passed up are the inherited recycler view, four text views and divider.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameEdit = (EditText) bindings[11];
        this.nameEdit.setTag(null);
        this.nameDivider = (View) bindings[12];
        this.nameDivider.setTag(null);
        this.phoneEdit = (EditText) bindings[14];
        this.phoneEdit.setTag(null);
        this.submitButton = (ShapeTextView) bindings[15];
        this.submitButton.setTag(null);
        this.codeEdit = (EditText) bindings[5];
        this.codeEdit.setTag(null);
        this.codeDivider = (View) bindings[6];
        this.codeDivider.setTag(null);
        this.contentEdit = (EditText) bindings[8];
        this.contentEdit.setTag(null);
        this.contentDivider = (View) bindings[9];
        this.contentDivider.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCount.setTag(null);
        this.tvStatus.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs last, after clickListener exists, because the first bind attaches that listener to
        // the submit button.
        invalidateAll();
    }

    /**
     * The anonymous watchers use these static accessors to reach each EditText.
     */
    public static EditText getNameInput(NiuRenQuanBinding binding) {
        return binding.nameEdit;
    }

    public static EditText getPhoneInput(NiuRenQuanBinding binding) {
        return binding.phoneEdit;
    }

    public static EditText getCodeInput(NiuRenQuanBinding binding) {
        return binding.codeEdit;
    }

    public static EditText getContentInput(NiuRenQuanBinding binding) {
        return binding.contentEdit;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((NiuRenQuanVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is getCompanyName, 1 is tab items, 2
        // is getIntroduction, 3 is getContact and 4 is getTelephone. Any other slot returns false.
        switch (localFieldId) {
        case 0:
            return onNameChanged((ObservableField<String>) object, fieldId);
        case 1:
            return onTabItemsChanged((ObservableList<NiuRenQuanTabItem>) object, fieldId);
        case 2:
            return onPhoneChanged((ObservableField<String>) object, fieldId);
        case 3:
            return onCodeChanged((ObservableField<String>) object, fieldId);
        case 4:
            return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * _sourceId is ignored because only the submit button's listener, id 1, calls back here. A
     * click with no view model does nothing.
     */
    @Override
    public final void onItemClick(int _sourceId, View _view) {
        NiuRenQuanVM vm = this.vm;
        if (vm != null) {
            vm.onSubmitClick(_view);
        }
    }

    /**
     * Slot 0 sets bit 0x1, which the 0x61 mask turns into a re-read of getCompanyName and a
     * codeEdit update. Only BR._all counts; any other field id returns false and schedules
     * nothing.
     */
    public final boolean onNameChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which mask 0x68 picks up to re-read getContact into contentEdit.
     */
    public final boolean onCodeChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which mask 0x70 picks up to re-read getTelephone into nameEdit.
     */
    public final boolean onContentChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which mask 0x64 picks up to re-read getIntroduction into phoneEdit.
     */
    public final boolean onPhoneChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which mask 0x62 picks up to rebuild the recycler adapter.
     */
    public final boolean onTabItemsChanged(ObservableList<NiuRenQuanTabItem> tabItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
     * re-reads and re-registers all five observables.
     */
    public void setVm(@Nullable NiuRenQuanVM vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A bit set by a setter or a field change after this
        // point triggers its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NiuRenQuanVM vm = this.vm;
        String vmCodeText;
        OnItemBind<NiuRenQuanTabItem> vmTabItemBinding;
        String vmPhoneText;
        String vmContentText;
        String vmNameText;
        ObservableList<NiuRenQuanTabItem> vmTabItems;

        // 0x7f is the union of all seven bits. With none set, every value stays null and all view
        // updates below are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // For example, a change to the getCompanyName field alone gives 0x1, so only this
            // block and the codeEdit update run. setVm gives 0x20, and every field block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> vmCodeField;
                if (vm != null) {
                    vmCodeField = vm.getCompanyName();
                } else {
                    vmCodeField = null;
                }
                // Registering null clears slot 0, so a previous view model's field stops feeding
                // this binding.
                updateRegistration(0, vmCodeField);
                if (vmCodeField != null) {
                    vmCodeText = vmCodeField.get();
                } else {
                    vmCodeText = null;
                }
            } else {
                vmCodeText = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    vmTabItems = vm.getTabItems();
                    // The item binding is fetched alongside the list but is not observed, so it is
                    // read again only on 0x2, 0x20 or 0x40.
                    vmTabItemBinding = vm.getItemBinding();
                } else {
                    vmTabItems = null;
                    vmTabItemBinding = null;
                }
                // Slot 1 observes the list itself, so list notifications reported as BR._all set
                // 0x2.
                updateRegistration(1, vmTabItems);
            } else {
                vmTabItems = null;
                vmTabItemBinding = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> vmPhoneField;
                if (vm != null) {
                    vmPhoneField = vm.getIntroduction();
                } else {
                    vmPhoneField = null;
                }
                updateRegistration(2, vmPhoneField);
                if (vmPhoneField != null) {
                    vmPhoneText = vmPhoneField.get();
                } else {
                    vmPhoneText = null;
                }
            } else {
                vmPhoneText = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> vmContentField;
                if (vm != null) {
                    vmContentField = vm.getContact();
                } else {
                    vmContentField = null;
                }
                updateRegistration(3, vmContentField);
                if (vmContentField != null) {
                    vmContentText = vmContentField.get();
                } else {
                    vmContentText = null;
                }
            } else {
                vmContentText = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> vmNameField;
                if (vm != null) {
                    vmNameField = vm.getTelephone();
                } else {
                    vmNameField = null;
                }
                updateRegistration(4, vmNameField);
                if (vmNameField != null) {
                    vmNameText = vmNameField.get();
                } else {
                    vmNameText = null;
                }
            } else {
                vmNameText = null;
            }
        } else {
            vmNameText = null;
            vmCodeText = null;
            vmContentText = null;
            vmPhoneText = null;
            vmTabItemBinding = null;
            vmTabItems = null;
        }

        // 0x40 is only set by invalidateAll(): one-time view setup
        if ((dirtyFlags & 0x40L) != 0) {
            // The fixed layout values are applied only on a full invalidate, with the numbers
            // passed unchanged to AutoLayout.
            AutoLayout.applyToView(this.coverImage,
                    0, 560, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.nameEdit,
                    0, 96, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            // The three nulls leave the before, during and after text callbacks unset, so only the
            // inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            AutoLayout.applyToView(this.nameDivider,
                    0, 1, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.phoneEdit,
                    0, 200, 0, 0, 0, 0, 0, 0, 0, 236, 0, 0, 0, 0, 0, 24, 28, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
            // The submit button is the only view that receives clickListener.
            ViewClickBinder.setDebouncedClickListener(this.submitButton, clickListener);
            AutoLayout.applyToView(this.submitButton,
                    400, 88, 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.codeEdit,
                    0, 96, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeWatcher);
            AutoLayout.applyToView(this.codeDivider,
                    0, 1, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.contentEdit,
                    0, 96, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentWatcher);
            AutoLayout.applyToView(this.contentDivider,
                    0, 1, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.recyclerView,
                    0, 0, 0, 0, 0, 0, 0, 412, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.tvTitle,
                    0, 96, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.tvSubtitle,
                    0, 96, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.tvCount,
                    0, 96, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.tvStatus,
                    0, 96, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0,
                    false
            );
            AutoLayout.applyToView(this.divider,
                    702, 488, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    false
            );
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Runs when getTelephone, the view model or a full invalidate is dirty (0x70). Null
            // text arrives here when the view model or the field is null.
            TextViewBindingAdapter.setText(this.nameEdit, vmNameText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, vmPhoneText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, vmCodeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, vmContentText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The tab items are bound with no span helper and no further adapter arguments. A null
            // view model passes a null list and a null item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(vmTabItemBinding)
                    , vmTabItems, null, null, null, null);
        }
    }

}
