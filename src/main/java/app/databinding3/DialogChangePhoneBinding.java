/*
 * Binds a phone-change dialog's views to its view model and carries typed text back to it. All
 * work goes through a bit mask. Field callbacks, setDialogVm and invalidateAll set bits under the
 * object's lock. executeBindings then takes and clears the mask and refreshes only the views whose
 * bits were set. Two InverseBindingListeners copy text from the two EditTexts into the view
 * model's imgCode and phone fields, which makes those fields two-way. Clicks on the get-code and
 * confirm views reach onItemClick through ClickHandler ids 1 and 2. Nothing reaches a view model
 * until one is set through setVariable or setDialogVm, because each path checks it for null first.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogChangePhoneVM;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogCommonPMVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;
import binding.view.AutoLayout;

public class DialogChangePhoneBinding extends PhoneChangeDialogBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the code EditText's text changes. The watcher is attached in executeBindings on a
     * full refresh. It copies the current text into the view model's imgCode field and does
     * nothing if the view model or the field is null.
     */
    public InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(DialogChangePhoneBinding.getCodeEdit(DialogChangePhoneBinding.this));
            DialogCommonPMVM viewModel = DialogChangePhoneBinding.this.changePhoneViewModel;
            if (viewModel != null) {
                ObservableField<String> imgCode = viewModel.getImgCode();
                if (imgCode != null) {
                    imgCode.set(text);
                }
            }
        }
    };
    /**
     * Same two-way step for the new-phone EditText, writing into the view model's phone field.
     */
    public InverseBindingListener newPhoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(DialogChangePhoneBinding.getNewPhoneEdit(DialogChangePhoneBinding.this));
            DialogCommonPMVM viewModel = DialogChangePhoneBinding.this.changePhoneViewModel;
            if (viewModel != null) {
                ObservableField<String> phone = viewModel.getPhone();
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };
    /**
     * Pending-work mask. Bits 1, 2, 4 and 8 mark changes in the fields observed under local ids 0,
     * 1, 2 and 3. Bit 16 marks a new view model and bit 32 a full refresh. It starts with every
     * bit set, and the constructor's invalidateAll replaces that with 32.
     */
    public long mDirtyFlags = -1L;
    public final ShapeConstraintLayout dialog;
    public final EditText codeEdit;
    public final TextView getCodeText;
    public final View codeDivider;
    public final TextView confirmText;
    public final TextView phoneText;
    public final View phoneDivider;
    public final EditText newPhoneEdit;
    public final View newPhoneDivider;
    /**
     * mCallback29 carries source id 1 and is put on the get-code view. mCallback30 carries id 2
     * and is put on the confirm view. onItemClick switches on these ids.
     */
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback29;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogChangePhoneBinding(DataBindingComponent dataBindingComponent, View root) {
        // Maps the root's 15 bound views into an array whose indexes the other constructor reads.
        // No included layouts or id-only views are declared here.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DialogChangePhoneBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable fields this binding can register, matching
        // local ids 0 to 3 in onFieldChange. The remaining arguments hand the superclass its six
        // views by array index.
        super(dataBindingComponent, root, 4, (TextView) bindings[13], (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[9]);
        this.cancelText.setTag(null);
        this.dialog = (ShapeConstraintLayout) bindings[0];
        this.dialog.setTag(null);
        this.codeEdit = (EditText) bindings[10];
        this.codeEdit.setTag(null);
        this.getCodeText = (TextView) bindings[11];
        this.getCodeText.setTag(null);
        this.codeDivider = (View) bindings[12];
        this.codeDivider.setTag(null);
        this.confirmText = (TextView) bindings[14];
        this.confirmText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.phoneDivider = (View) bindings[5];
        this.phoneDivider.setTag(null);
        this.newPhoneEdit = (EditText) bindings[7];
        this.newPhoneEdit.setTag(null);
        this.newPhoneDivider = (View) bindings[8];
        this.newPhoneDivider.setTag(null);
        this.newPhoneLabel.setTag(null);
        this.closeImage.setTag(null);
        this.phoneLabel.setTag(null);
        this.titleText.setTag(null);
        this.codeLabel.setTag(null);
        this.setRootTag(root);
        this.mCallback29 = new ClickHandler(this, 1);
        this.mCallback30 = new ClickHandler(this, 2);
        // Ends construction with a full invalidation, so the first executeBindings applies the
        // static layout and reads every field.
        this.invalidateAll();
    }

    /**
     * Static accessors used by the inverse listeners to reach the EditTexts from inside their
     * anonymous classes.
     */
    public static EditText getCodeEdit(DialogChangePhoneBinding binding) {
        return binding.codeEdit;
    }

    public static EditText getNewPhoneEdit(DialogChangePhoneBinding binding) {
        return binding.newPhoneEdit;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, meaning executeBindings has not yet consumed the
            // pending changes.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 32 alone is enough. Every refresh mask in
            // executeBindings includes 32, so all views are refreshed; for example, 32 & 49 passes
            // for the code text.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a field change, by the local id it was registered under in executeBindings, to
        // the handler that sets that field's bit. A true result asks for a rebind. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangePhoneText((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeInputType((ObservableField<Integer>) object, fieldId);
            case 2:
                return this.onChangeCodeText((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeSendCodeText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only BR.viewModel is accepted. The value is cast to DialogChangePhoneVM, so an object of
        // another type throws ClassCastException. Other ids return false.
        if (BR.viewModel != variableId) {
            handled = false;
        } else {
            DialogChangePhoneVM viewModel = (DialogChangePhoneVM) variable;
            this.setDialogVm(viewModel);
            handled = true;
        }

        return handled;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 comes from the get-code view and calls onGetCodeClick. Id 2 comes from the confirm
        // view and calls onConfirmClick. A click that arrives before a view model is set is
        // dropped.
        switch (sourceId) {
            case 1:
                DialogCommonPMVM commonViewModel = this.changePhoneViewModel;
                if (commonViewModel != null) {
                    commonViewModel.onGetCodeClick(view);
                }
                break;
            case 2:
                DialogChangePhoneVM viewModel = this.changePhoneViewModel;
                if (viewModel != null) {
                    viewModel.onConfirmClick(view);
                }
        }

    }

    /**
     * Each of these four handlers reacts only to BR._all, the id that an ObservableField set
     * notifies with. Any other id returns false and marks nothing. This one serves local id 0, the
     * imgCode field, and sets bit 1.
     */
    public final boolean onChangePhoneText(ObservableField<String> imgCode, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * Serves local id 1, the get-code text colour field, and sets bit 2.
     */
    public final boolean onChangeInputType(ObservableField<Integer> codeTextColor, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Serves local id 3, the get-code button text field, and sets bit 8.
     */
    public final boolean onChangeSendCodeText(ObservableField<String> codeButtonText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    /**
     * Serves local id 2, the view model's phone field, and sets bit 4.
     */
    public final boolean onChangeCodeText(ObservableField<String> phone, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Stores the view model and sets bit 16, which every field mask (48, 49, 50, 52, 56) contains,
     * so all field-driven views refresh. It then notifies BR.viewModel observers and schedules a
     * rebind.
     */
    public void setDialogVm(DialogChangePhoneVM viewModel) {
        this.changePhoneViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock. Changes that arrive during this pass set new
        // bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DialogChangePhoneVM viewModel = this.changePhoneViewModel;
        int codeTextColor = 0;
        // Flag 32 is only set by invalidateAll: the static sizes and shapes are applied then
        long staticFlags = 32L & dirtyFlags;
        int gradientEndColor;
        int primaryColor;
        int secondaryColor;
        // Colours are read from resources only on a full refresh. They are used only in the bit-32
        // block below, so their zero defaults are never applied.
        if (staticFlags != 0L) {
            primaryColor = getColorFromResource(getRoot(), R.color.mine_primary_color);
            secondaryColor = getColorFromResource(getRoot(), R.color.mine_secondary_color);
            gradientEndColor = getColorFromResource(getRoot(), R.color.mine_gradient_end_color);
        } else {
            gradientEndColor = 0;
            primaryColor = 0;
            secondaryColor = 0;
        }

        String imgCode;
        String phone;
        String codeButtonText;
        String newPhone;
        // 63 covers all six bits; if none is set, no field is read. Each inner mask is the field's
        // own bit plus 16 and 32. For example, 49 = 1 + 16 + 32 for imgCode and 56 = 8 + 16 + 32
        // for the button text.
        if ((63L & dirtyFlags) != 0L) {
            if ((49L & dirtyFlags) != 0L) {
                ObservableField<String> imgCodeField;
                if (viewModel != null) {
                    imgCodeField = viewModel.getImgCode();
                } else {
                    imgCodeField = null;
                }

                // Points local id 0 at the current field, or drops the registration when it is
                // null. A later set on that field then reaches onFieldChange with id 0.
                this.updateRegistration(0, imgCodeField);
                if (imgCodeField != null) {
                    imgCode = imgCodeField.get();
                } else {
                    imgCode = null;
                }
            } else {
                imgCode = null;
            }

            // The current phone comes from the personnel item, which is not observed. Mask 48
            // refreshes it only when the view model changes or on a full refresh.
            if ((48L & dirtyFlags) != 0L) {
                PersonnelManagementItemBean item;
                if (viewModel != null) {
                    item = viewModel.getPersonnelItem();
                } else {
                    item = null;
                }

                if (item != null) {
                    phone = item.getPhone();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }

            if ((50L & dirtyFlags) != 0L) {
                ObservableField<Integer> codeTextColorField;
                if (viewModel != null) {
                    codeTextColorField = viewModel.getGetCodeTextColor();
                } else {
                    codeTextColorField = null;
                }

                this.updateRegistration(1, codeTextColorField);
                // safeUnbox turns a null Integer into 0, so a missing colour field gives colour 0.
                codeTextColor = ViewDataBinding.safeUnbox(codeTextColorField != null ? codeTextColorField.get() : null);
            }

            if ((52L & dirtyFlags) != 0L) {
                ObservableField<String> phoneField;
                if (viewModel != null) {
                    phoneField = viewModel.getPhone();
                } else {
                    phoneField = null;
                }

                this.updateRegistration(2, phoneField);
                if (phoneField != null) {
                    newPhone = phoneField.get();
                } else {
                    newPhone = null;
                }
            } else {
                newPhone = null;
            }

            if ((56L & dirtyFlags) != 0L) {
                ObservableField<String> codeButtonField;
                if (viewModel != null) {
                    codeButtonField = viewModel.getGetCodeText();
                } else {
                    codeButtonField = null;
                }

                this.updateRegistration(3, codeButtonField);
                if (codeButtonField != null) {
                    codeButtonText = codeButtonField.get();
                } else {
                    codeButtonText = null;
                }
            } else {
                codeButtonText = null;
            }
        } else {
            codeButtonText = null;
            imgCode = null;
            phone = null;
            newPhone = null;
        }

        // Static part, run only for bit 32. It applies sizes through AutoLayout, shape backgrounds
        // with the resource colours, the text watchers that feed the inverse listeners, and
        // debounced click listeners.
        if (staticFlags != 0L) {
            AutoLayout.applyToView(this.cancelText, 336, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.cancelText, 2, 0, 0, 0, 0, 0, secondaryColor, 0, secondaryColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyToView(this.dialog, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 32, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.codeEdit, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // Because the watcher is attached here and not in the constructor, typed text reaches
            // the view model only after the first executeBindings.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.codeEditandroidTextAttrChanged);
            ViewClickBinder.setDebouncedClickListener(this.getCodeText, this.mCallback29);
            AutoLayout.applyToView(this.getCodeText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.codeDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.confirmText, this.mCallback30);
            AutoLayout.applyToView(this.confirmText, 336, 88, 0, 0, 0, 0, 0, 48, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.confirmText, 2, 0, 0, 0, 0, 0, primaryColor, 0, gradientEndColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyToView(this.phoneText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.phoneDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.newPhoneEdit, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.newPhoneEdit, null, null, null, this.newPhoneEditandroidTextAttrChanged);
            AutoLayout.applyToView(this.newPhoneDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.newPhoneLabel, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.closeImage, 48, 48, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.phoneLabel, 0, 96, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.codeLabel, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }

        // Each view is written only when its mask matches, using the value computed above. For
        // example, a set on the button-text field sets bit 8, and 8 & 56 refreshes only that text.
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.codeEdit, imgCode);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.getCodeText, codeButtonText);
        }

        if ((dirtyFlags & 50L) != 0L) {
            this.getCodeText.setTextColor(codeTextColor);
        }

        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }

        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. So text
        // just typed and copied into phone by the inverse listener is not written back and looped
        // again.
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.newPhoneEdit, newPhone);
        }
    }
}
