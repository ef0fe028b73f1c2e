/*
 * Binds a personnel dialog layout to a DialogAddPPMVM view model. Four inputs stay two-way synced
 * with observable string fields, the submit view's text and colour follow two more observables,
 * and three views forward debounced clicks to view-model handlers. Shared state is the dirtyFlags
 * bit mask: bits 0–5 mark the six observed fields, bit 6 (0x40) a new view model and bit 7 (0x80)
 * a full rebind. Setters and field callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the mask, re-reads only the dirty observables, applies fixed layout once
 * on a full pass, then pushes values into views, while the InverseBindingListener watchers carry
 * user edits back into the view model.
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

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogAddPPMVM;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogCommonPMVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;


public class DialogPersonnelBinding extends DialogAddPersonnelBinding implements ClickHandler.ClickCallback {

    /**
     * Both are passed as null to mapBindings: the layout declares no included layouts and no extra
     * id-only views, so only tagged views fill the objects array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ShapeConstraintLayout rootLayout;
    public final View nameDivider;
    public final TextView submitView;
    public final TextView agreeText;
    public final EditText codeEdit;
    public final View codeDivider;
    public final TextView accountView;
    public final View accountDivider;
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final View submitDivider;
    /**
     * Each ClickHandler carries a source id (1, 2 and 3) that onItemClick uses to pick the
     * view-model handler.
     */
    public final View.OnClickListener clickListenerOne;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerThree;
    /**
     * Inverse listeners attached during the full pass; each copies one view's current text into a
     * view-model field after an edit.
     */
    public InverseBindingListener nameWatcher;
    public InverseBindingListener phoneWatcher;
    public InverseBindingListener codeWatcher;
    public InverseBindingListener accountWatcher;
    /**
     * Bit mask of pending work: 0x1 imgCode, 0x2 code text colour, 0x4 roleNameLive, 0x8 phone,
     * 0x10 code text, 0x20 nameLive, 0x40 view model, 0x80 full rebind. Read and written only
     * under synchronized(this).
     */
    public long dirtyFlags;

    public DialogPersonnelBinding(DataBindingComponent bindingComponent, View view) {
        // 18 is the size of the objects array; the other constructor reads indexes 0–17 from it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    public DialogPersonnelBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 6 tells the base class how many observable slots to reserve, matching the
        // updateRegistration slots 0–5 used in executeBindings.
        super(bindingComponent, view, 6, (TextView) objects[3], (TextView) objects[6], (ImageView) objects[2], (TextView) objects[12], (TextView) objects[9], (TextView) objects[16], (TextView) objects[1]);
        // Writes nameEdit's text into the view model's phone field. A null view model or null
        // field silently drops the edit.
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(DialogPersonnelBinding.getNameInput(DialogPersonnelBinding.this));
                DialogCommonPMVM viewModel = DialogPersonnelBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField<String> phone = viewModel.getPhone();
                    if ((phone == null ? 0 : 1) != 0) {
                        phone.set(text);
                    }
                }
            }
        };
        // Writes phoneEdit's text into imgCode, the field executeBindings shows back in phoneEdit,
        // so the two stay in sync both ways.
        this.phoneWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(DialogPersonnelBinding.getPhoneInput(DialogPersonnelBinding.this));
                DialogCommonPMVM viewModel = DialogPersonnelBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField<String> imgCode = viewModel.getImgCode();
                    if ((imgCode == null ? 0 : 1) != 0) {
                        imgCode.set(text);
                    }
                }
            }
        };
        // Writes codeEdit's text into nameLive, the same field that executeBindings pushes into
        // codeEdit.
        this.codeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(DialogPersonnelBinding.getCodeInput(DialogPersonnelBinding.this));
                DialogAddPPMVM viewModel = DialogPersonnelBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField<String> nameLive = viewModel.getNameLive();
                    if ((nameLive == null ? 0 : 1) != 0) {
                        nameLive.set(text);
                    }
                }
            }
        };
        // Writes accountView's text into roleNameLive. accountView is a TextView, so this fires on
        // programmatic text changes and not on typing.
        this.accountWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(DialogPersonnelBinding.getAccountInput(DialogPersonnelBinding.this));
                DialogAddPPMVM viewModel = DialogPersonnelBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField<String> roleNameLive = viewModel.getRoleNameLive();
                    if ((roleNameLive == null ? 0 : 1) != 0) {
                        roleNameLive.set(text);
                    }
                }
            }
        };
        // All bits are set until invalidateAll below narrows the mask to the full-rebind bit 0x80.
        this.dirtyFlags = -1;
        // Each setTag(null) clears the binding tag mapBindings used to find the view, so the tag
        // is free for other use.
        this.titleText.setTag(null);
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) objects[0];
        this.rootLayout = shapeConstraintLayout;
        shapeConstraintLayout.setTag(null);
        EditText editText = (EditText) objects[10];
        this.nameEdit = editText;
        editText.setTag(null);
        View view2 = (View) objects[11];
        this.nameDivider = view2;
        view2.setTag(null);
        EditText editText2 = (EditText) objects[13];
        this.phoneEdit = editText2;
        editText2.setTag(null);
        TextView textView2 = (TextView) objects[14];
        this.submitView = textView2;
        textView2.setTag(null);
        View view3 = (View) objects[15];
        this.submitDivider = view3;
        view3.setTag(null);
        TextView textView3 = (TextView) objects[17];
        this.agreeText = textView3;
        textView3.setTag(null);
        EditText editText3 = (EditText) objects[4];
        this.codeEdit = editText3;
        editText3.setTag(null);
        View view4 = (View) objects[5];
        this.codeDivider = view4;
        view4.setTag(null);
        TextView textView4 = (TextView) objects[7];
        this.accountView = textView4;
        textView4.setTag(null);
        View view5 = (View) objects[8];
        this.accountDivider = view5;
        view5.setTag(null);
        this.contentText.setTag(null);
        this.iconImage.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        this.clickListenerOne = new ClickHandler(this, 1);
        this.clickListenerTwo = new ClickHandler(this, 2);
        this.clickListenerThree = new ClickHandler(this, 3);
        // Schedules the first executeBindings with 0x80 set, which runs the one-time layout,
        // colour and listener setup.
        invalidateAll();
    }

    /**
     * Static accessors let the anonymous watchers reach the edit views of the enclosing binding.
     */
    public static EditText getNameInput(DialogPersonnelBinding instance) {
        return instance.nameEdit;
    }

    public static EditText getPhoneInput(DialogPersonnelBinding instance) {
        return instance.phoneEdit;
    }

    public static EditText getCodeInput(DialogPersonnelBinding instance) {
        return instance.codeEdit;
    }

    public static TextView getAccountInput(DialogPersonnelBinding instance) {
        return instance.accountView;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Snapshot and reset under the lock, so a change that lands during binding sets fresh bits
        // for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogAddPPMVM viewModel = this.viewModel;
        int codeButtonColor = 0;
        // Non-zero only on a full rebind; gates colour lookup, layout sizing, watchers and click
        // listeners, all of which run once.
        long initialBinding = 0x80L & dirtyFlags;
        int gradientEnd;
        int gradientStart;
        int plainColor;
        // Colours are resolved only here because only the full-pass background calls use them;
        // otherwise the zeros are never read.
        if (initialBinding != 0L) {
            gradientStart = getColorFromResource(getRoot(), R.color.mine_gradient_start);
            plainColor = getColorFromResource(getRoot(), R.color.mine_plain_color);
            gradientEnd = getColorFromResource(getRoot(), R.color.mine_gradient_end);
        } else {
            gradientEnd = 0;
            gradientStart = 0;
            plainColor = 0;
        }
        String imgCodeText;
        String roleNameText;
        String nameLiveText;
        String codeButtonText;
        String phoneText;
        // 0xff tests all eight bits; if none is set, every value stays null and no view is
        // updated.
        if ((0xffL & dirtyFlags) != 0L) {
            // Every field mask also includes 0x40 and 0x80, so a new view model or full rebind
            // re-reads all six fields. Example: imgCode alone changing gives flags 0x1, and only
            // this branch runs (0x1 & 0xc1 ≠ 0).
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<String> imgCode;
                if (viewModel != null) {
                    imgCode = viewModel.getImgCode();
                } else {
                    imgCode = null;
                }
                // Registers slot 0 on the current imgCode field. Passing null drops the previous
                // listener, and later changes arrive through onFieldChange case 0.
                updateRegistration(0, imgCode);
                if (imgCode != null) {
                    imgCodeText = imgCode.get();
                } else {
                    imgCodeText = null;
                }
            } else {
                imgCodeText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<Integer> codeColor;
                if (viewModel != null) {
                    codeColor = viewModel.getGetCodeTextColor();
                } else {
                    codeColor = null;
                }
                updateRegistration(1, codeColor);
                // safeUnbox turns a null Integer into 0, so a missing colour field yields colour
                // 0.
                codeButtonColor = ViewDataBinding.safeUnbox(codeColor != null ? codeColor.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> roleNameLive;
                if (viewModel != null) {
                    roleNameLive = viewModel.getRoleNameLive();
                } else {
                    roleNameLive = null;
                }
                updateRegistration(2, roleNameLive);
                if (roleNameLive != null) {
                    roleNameText = roleNameLive.get();
                } else {
                    roleNameText = null;
                }
            } else {
                roleNameText = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<String> phone;
                if (viewModel != null) {
                    phone = viewModel.getPhone();
                } else {
                    phone = null;
                }
                updateRegistration(3, phone);
                if (phone != null) {
                    phoneText = phone.get();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<String> codeButton;
                if (viewModel != null) {
                    codeButton = viewModel.getGetCodeText();
                } else {
                    codeButton = null;
                }
                updateRegistration(4, codeButton);
                if (codeButton != null) {
                    codeButtonText = codeButton.get();
                } else {
                    codeButtonText = null;
                }
            } else {
                codeButtonText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<String> nameLive;
                if (viewModel != null) {
                    nameLive = viewModel.getNameLive();
                } else {
                    nameLive = null;
                }
                updateRegistration(5, nameLive);
                if (nameLive != null) {
                    nameLiveText = nameLive.get();
                } else {
                    nameLiveText = null;
                }
            } else {
                nameLiveText = null;
            }
        } else {
            nameLiveText = null;
            imgCodeText = null;
            roleNameText = null;
            codeButtonText = null;
            phoneText = null;
        }
        if (initialBinding != 0L) {
            // Fixed sizing through AutoLayout, applied only on a full pass because the values
            // never change.
            AutoLayout.applyToView(this.titleText, 336, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.titleText, 2, 0, 0, 0, 0, 0, plainColor, 0, plainColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyToView(rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 32, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(nameEdit, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // Watchers are attached on the full pass only; once set, they keep feeding edits back
            // without being re-added.
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, this.nameWatcher);
            AutoLayout.applyToView(nameDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(phoneEdit, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneWatcher);
            // Source id 2 sends clicks on submitView to onGetCodeClick.
            ViewClickBinder.setDebouncedClickListener(submitView, clickListenerTwo);
            AutoLayout.applyToView(submitView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(submitDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            // Source id 3 sends clicks on agreeText to onSubmitClick.
            ViewClickBinder.setDebouncedClickListener(agreeText, clickListenerThree);
            AutoLayout.applyToView(agreeText, 336, 88, 0, 0, 0, 0, 0, 48, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(agreeText, 2, 0, 0, 0, 0, 0, gradientStart, 0, gradientEnd, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyToView(codeEdit, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeWatcher);
            AutoLayout.applyToView(codeDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            // Source id 1 sends clicks on accountView to onSelectJsClick.
            ViewClickBinder.setDebouncedClickListener(accountView, clickListenerOne);
            AutoLayout.applyToView(accountView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(accountView, null, null, null, accountWatcher);
            AutoLayout.applyToView(accountDivider, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(contentText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(iconImage, 48, 48, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(cancelText, 0, 96, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(confirmText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(hintText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(errorText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }
        // View writes use the same masks as the reads above. Example: setViewModel sets 0x40, so
        // every branch below runs and refreshes all inputs from the new model without redoing
        // layout.
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(nameEdit, phoneText);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(phoneEdit, imgCodeText);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(submitView, codeButtonText);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // Skipped unless 0x2, 0x40 or 0x80 is set, so the default 0 in codeButtonColor is
            // never applied by accident.
            submitView.setTextColor(codeButtonColor);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(codeEdit, nameLiveText);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(accountView, roleNameText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, meaning executeBindings has work left.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x80 alone already satisfies every mask check in
            // executeBindings, so earlier bits are redundant.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration slots to dirty bits: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10, 5 to 0x20. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNameText((ObservableField) object, fieldId);
            case 1:
                return onChangeTextColor((ObservableField) object, fieldId);
            case 2:
                return onChangeCodeText((ObservableField) object, fieldId);
            case 3:
                return onChangeAgreeText((ObservableField) object, fieldId);
            case 4:
                return onChangePhoneText((ObservableField) object, fieldId);
            case 5:
                return onChangeAccountText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the view-model variable is accepted; any other id returns false so callers know it
        // was not consumed.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DialogAddPPMVM) variable);
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Routes by the ClickHandler id: 1 to onSelectJsClick, 2 to onGetCodeClick, 3 to
        // onSubmitClick. Each is skipped when no view model is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DialogCommonPMVM dialogCommonPMVM = this.viewModel;
                if ((dialogCommonPMVM != null ? 1 : 0) != 0) {
                    dialogCommonPMVM.onGetCodeClick(callbackArg_0);
                }
            } else if (sourceId == 3) {
                DialogAddPPMVM dialogAddPPMVM = this.viewModel;
                if ((dialogAddPPMVM != null ? 1 : 0) != 0) {
                    dialogAddPPMVM.onSubmitClick(callbackArg_0);
                }
            }
        } else {
            DialogAddPPMVM dialogAddPPMVM2 = this.viewModel;
            if ((dialogAddPPMVM2 != null ? 1 : 0) != 0) {
                dialogAddPPMVM2.onSelectJsClick(callbackArg_0);
            }
        }
    }

    /**
     * Reacts only to whole-object change notifications (BR._all). Setting bit 0x1 and returning
     * true lets the framework schedule a rebind that refreshes phoneEdit from imgCode.
     */
    public final boolean onChangeNameText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 0x2 causes the next pass to reapply the submit view's text colour.
     */
    public final boolean onChangeTextColor(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 0x10 causes the next pass to refresh the submit view's text.
     */
    public final boolean onChangePhoneText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 0x4 causes the next pass to refresh accountView from roleNameLive.
     */
    public final boolean onChangeCodeText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 0x20 causes the next pass to refresh codeEdit from nameLive.
     */
    public final boolean onChangeAccountText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 0x8 causes the next pass to refresh nameEdit from phone.
     */
    public final boolean onChangeAgreeText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Stores the model, marks bit 0x40 so every field is re-read and re-registered, then notifies
     * observers and requests a rebind.
     */
    public void setViewModel(DialogAddPPMVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
