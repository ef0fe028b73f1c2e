/*
 * Binds an input-dialog layout to a SearchBar view model. Model observables drive the button text,
 * padding and size, the hint and title, the edit text, the input/title visibility swap, the stroke
 * width and the icon image, and typing writes back into the model's edit-text field. Each
 * observable has a registration slot 0–7 whose change sets one dirty bit from 0x1 to 0x80; a new
 * model sets 0x100 and a full invalidation sets 0x200. executeBindings takes and clears those bits
 * under the lock, re-reads only the observables whose mask matches, and then writes the views.
 */
package app.databinding2;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import app.search.SearchBar;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

/**
 * Serves as its own click callback, so the one ClickHandler built in the constructor forwards taps
 * back to onItemClick.
 */
public class InputDialogBinding extends ShapeEditBaseBinding implements ClickHandler.ClickCallback {

    /**
     * This table and sViewsWithIds are both null, so mapBindings expands no included layouts and
     * collects only views that carry binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // views

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleView;

    /**
     * Created lazily on the first rebind that sees a non-null model and reused after that; each
     * such rebind points it at the current model through bind.
     */
    public EditTextWatcher textWatcher;

    /**
     * Built once in the constructor and handed to the text-watcher adapter on every model rebind,
     * so inputField keeps reporting edits through it.
     */
    public InverseBindingListener editTextCallback;

    /**
     * This is the only click listener. It is attached to iconView only in the full-invalidation
     * branch of executeBindings.
     */
    public final View.OnClickListener clickListener;

    // bits of the bindings that still have to be applied
    public long dirtyFlags = -1L;

    static {

        sIncludes = null;

        sViewsWithIds = null;

    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {

        // Asks mapBindings for 6 view slots. The indexes 0–5 read by the other constructor must
        // match the tag order in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 8 is the number of observable registration slots (0–7) used by onFieldChange and
        // updateRegistration. The views at indexes 5, 2 and 1 go to the superclass constructor.
        super(bindingComponent, root, 8

                , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[5]

                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]

                , (android.widget.ImageView) bindings[1]

        );

        // writes the typed text back into the view model
        editTextCallback = new InverseBindingListener() {

            @Override

            public void onChange() {

                // Reads the view's current text as a String, so the value stored below is whatever
                // the field shows at this moment.
                final String inputFieldNewValue = TextViewBindingAdapter.getTextString(inputField);

                // Reads the model field at call time, so after setViewModel the callback writes
                // into the new model without being rebuilt.
                SearchBar vmModel =  InputDialogBinding.this.vm;

                boolean vmModelJavaLangObjectNull = false;

                boolean vmModelGetEditTextObsJavaLangObjectNull = false;

                ObservableField<String> vmModelGetEditTextObs = null;

                vmModelJavaLangObjectNull = (vmModel) != (null);

                if (vmModelJavaLangObjectNull) {

                    vmModelGetEditTextObs = vmModel.getEditTextObs();

                    vmModelGetEditTextObsJavaLangObjectNull = (vmModelGetEditTextObs) != (null);

                    if (vmModelGetEditTextObsJavaLangObjectNull) {

                        // Setting the observable fires slot 3, whose handler marks 0x8 and
                        // schedules a rebind that writes this text back into inputField.
                        vmModelGetEditTextObs.set(((String) (inputFieldNewValue)));

                    }

                }

            }

        };

        // The tags were needed only so mapBindings could locate the views. Clearing them frees
        // each view's tag for other uses.
        this.button.setTag(null);

        this.inputField.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.iconView = (android.widget.ImageView) bindings[3];

        this.iconView.setTag(null);

        this.titleView = (android.widget.TextView) bindings[4];

        this.titleView.setTag(null);

        this.clearIcon.setTag(null);

        // Stores this binding as the root view's tag, which lets the library find the existing
        // binding for that root later.
        setRootTag(root);

        // Source id 1 marks this handler. onItemClick never checks the id because this is the only
        // handler created.
        this.clickListener = new ClickHandler(this, 1);

        // Replaces the initial all-ones dirty value with the full-invalidation bit and schedules
        // the first executeBindings.
        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        // Any non-zero bit means a rebind is still owed, including the all-ones start value.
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

            // Assigns instead of OR-ing: 0x200 alone is enough, because every mask tested in
            // executeBindings includes it. As a result every observable is re-read and every view
            // is rewritten.
            dirtyFlags = 512;

        }

        // Schedules a binding pass instead of binding at once, so several invalidations before the
        // next pass collapse into one.
        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Maps a registration slot to its handler. Slot 0 holds the model's clear-visibility
        // observable, as registered in executeBindings, even though its handler's name says
        // checked. Unknown slots return false, so nothing is marked dirty.
        switch (localFieldId) {

            case 0 :

                return onChangeCheckedObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);

            case 1 :

                return onChangeButtonPaddingHorizontalObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 2 :

                return onChangeButtonTextObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 3 :

                return onChangeEditTextObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 4 :

                return onChangeHintTextObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 5 :

                return onChangeButtonTextSizeObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 6 :

                return onChangeDeleteIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 7 :

                return onChangeBgStrokeWidthObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a SearchBar throws ClassCastException at the cast.
        boolean variableSet = true;

        if (BR.viewModel == variableId) {

            setViewModel((SearchBar) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override

    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // Every click arrives here whatever its sourceId. A null model makes the tap a no-op.
        SearchBar vmModel = vm;
        boolean vmModelJavaLangObjectNull = false;
        vmModelJavaLangObjectNull = (vmModel) != (null);
        if (vmModelJavaLangObjectNull) {

            vmModel.onClearClick(callbackArg_0);
        }
    }

    public final boolean onChangeBgStrokeWidthObs(androidx.databinding.ObservableField<java.lang.Integer> ShapeEditViewModel, int fieldId) {

        // ObservableField.set notifies with BR._all, so a value change takes this path;
        // notifications for other field ids are ignored.
        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x80 matches mask 0x380, which re-reads the stroke width and redraws the root
                // background.
                dirtyFlags |= 0x80L;

            }

            // Returning true tells ViewDataBinding that the binding must be rebound.
            return true;

        }

        return false;

    }

    public final boolean onChangeButtonPaddingHorizontalObs(androidx.databinding.ObservableField<java.lang.Integer> ShapeEditViewModel, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x2 shares mask 0x322 with text size, so a padding change re-reads both values
                // and reapplies the button layout.
                dirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    public final boolean onChangeButtonTextObs(androidx.databinding.ObservableField<java.lang.String> ShapeEditViewModel, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x4 matches only masks 0x304 and 0x3ff, so the button text is re-read and set
                // and nothing else changes.
                dirtyFlags |= 0x4L;

            }

            return true;

        }

        return false;

    }

    public final boolean onChangeButtonTextSizeObs(androidx.databinding.ObservableField<java.lang.Integer> ShapeEditViewModel, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x20 shares mask 0x322 with padding, so a size change also reapplies the
                // padding.
                dirtyFlags |= 0x20L;

            }

            return true;

        }

        return false;

    }

    public final boolean onChangeDeleteIcon(androidx.databinding.ObservableField<java.lang.Integer> searchbarvmDeleteIcon, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x40 feeds mask 0x340, which re-reads the icon resource and shows or hides
                // iconView.
                dirtyFlags |= 0x40L;

            }

            return true;

        }

        return false;

    }

    public final boolean onChangeEditTextObs(androidx.databinding.ObservableField<java.lang.String> ShapeEditViewModel, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x8 feeds mask 0x308, which writes the model's text into inputField.
                dirtyFlags |= 0x8L;

            }

            return true;

        }

        return false;

    }

    public final boolean onChangeHintTextObs(androidx.databinding.ObservableField<java.lang.String> ShapeEditViewModel, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x10 feeds mask 0x310. The hint string becomes inputField's hint and also
                // titleView's text.
                dirtyFlags |= 0x10L;

            }

            return true;

        }

        return false;

    }

    public final boolean onChangeCheckedObs(androidx.databinding.ObservableField<java.lang.Boolean> ShapeEditViewModel, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // 0x1 feeds mask 0x301, which swaps visibility between inputField and titleView.
                dirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    public void setViewModel(SearchBar Vm) {

        this.vm = Vm;

        synchronized (this) {

            // 0x100 is part of every data mask but not of the 0x200-only block. A new model
            // therefore re-reads and re-registers all eight observables and rebinds the watcher,
            // but leaves the fixed layout alone.
            dirtyFlags |= 0x100;

        }

        // Tells anything observing this binding's own properties that the model has changed.
        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Copies and clears the pending bits under the lock. Changes that arrive during this
            // pass set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        androidx.databinding.ObservableField<java.lang.Boolean> searchbarvmClearVisibleObs = null;

        java.lang.Boolean searchbarvmClearVisibleObsGet = null;

        int searchbarvmButtonPaddingHorizontalObsGetPaddingpx = 0;

        java.lang.Integer searchbarvmButtonPaddingHorizontalObsGet = null;

        int strokeColorJavaLangObjectNullviewBgStyleStrokeColorShaperectViewBgStyleStrokeColorShape = 0;

        boolean viewUtilsIsSatisfiedSearchbarvmClearVisibleObsGetViewVISIBLEViewGONE = false;

        int solidColorJavaLangObjectNullviewBgStyleSolidColorShaperectViewBgStyleSolidColorShape = 0;

        int searchbarvmButtonTextSizeObsGetTextSizesp = 0;

        androidx.databinding.ObservableField<java.lang.Integer> searchbarvmButtonPaddingHorizontalObs = null;

        androidx.databinding.ObservableField<java.lang.String> searchbarvmButtonTextObs = null;

        java.lang.String searchbarvmButtonTextObsGet = null;

        androidx.databinding.ObservableField<java.lang.String> searchbarvmEditTextObs = null;

        java.lang.String searchbarvmEditTextObsGet = null;

        EditTextWatcher searchbarvmGetEditTextWatche = null;

        int viewBgStyleStrokeWidthjavaLangObjectUtilsToInt = 0;

        java.lang.Integer viewBgStyleStrokeWidth = null;

        java.lang.String searchbarvmHintTextObsGet = null;

        androidx.databinding.ObservableField<java.lang.String> searchbarvmHintTextObs = null;

        androidx.databinding.ObservableField<java.lang.Integer> viewBgStyleStrokeWidthObs = null;

        androidx.databinding.ObservableField<java.lang.Integer> searchbarvmButtonTextSizeObs = null;

        java.lang.Integer searchbarvmButtonTextSizeObsGet = null;

        boolean searchbarvmClearVisibleObsGetNot = false;

        androidx.databinding.ObservableField<java.lang.Integer> searchbarvmDeleteIcon = null;

        java.lang.Integer searchbarvmDeleteIconGet = null;

        SearchBar vmModel = vm;

        // 0x3ff covers all ten bits. All reads happen inside this block, so every view write
        // afterwards uses values gathered in this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                if (vmModel != null) {
                    searchbarvmClearVisibleObs = vmModel.getClearVisibleObs();
                }
                // setBinding to update on changes in to VM observable
                updateRegistration(0, searchbarvmClearVisibleObs);

                if (searchbarvmClearVisibleObs != null) {
                    searchbarvmClearVisibleObsGet = searchbarvmClearVisibleObs.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or value counts as
                // false.
                viewUtilsIsSatisfiedSearchbarvmClearVisibleObsGetViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(searchbarvmClearVisibleObsGet);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewUtilsIsSatisfiedSearchbarvmClearVisibleObsGetViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // titleView always gets the opposite of the unboxed flag. For example, a null
                // value gives titleView true.
                searchbarvmClearVisibleObsGetNot = !viewUtilsIsSatisfiedSearchbarvmClearVisibleObsGetViewVISIBLEViewGONE;
            }

            // Padding and text size share a mask because a single AutoLayout call applies both; a
            // change to either one re-reads both.
            if ((dirtyFlags & 0x322L) != 0) {

                if (vmModel != null) {
                    searchbarvmButtonPaddingHorizontalObs = vmModel.getButtonPaddingHorizontalObs();
                    searchbarvmButtonTextSizeObs = vmModel.getButtonTextSizeObs();
                }
                // setBinding to update on changes in to VM observable
                updateRegistration(1, searchbarvmButtonPaddingHorizontalObs);
                updateRegistration(5, searchbarvmButtonTextSizeObs);

                if (searchbarvmButtonPaddingHorizontalObs != null) {
                    searchbarvmButtonPaddingHorizontalObsGet = searchbarvmButtonPaddingHorizontalObs.get();
                }
                if (searchbarvmButtonTextSizeObs != null) {
                    searchbarvmButtonTextSizeObsGet = searchbarvmButtonTextSizeObs.get();
                }
                // Null Integers become 0 before they reach AutoLayout.
                searchbarvmButtonPaddingHorizontalObsGetPaddingpx = ViewDataBinding.safeUnbox(searchbarvmButtonPaddingHorizontalObsGet);
                searchbarvmButtonTextSizeObsGetTextSizesp = ViewDataBinding.safeUnbox(searchbarvmButtonTextSizeObsGet);
            }

            if ((dirtyFlags & 0x304L) != 0) {

                if (vmModel != null) {
                    searchbarvmButtonTextObs = vmModel.getButtonTextObs();
                }
                // setBinding to update on changes in to VM observable
                updateRegistration(2, searchbarvmButtonTextObs);

                if (searchbarvmButtonTextObs != null) {
                    searchbarvmButtonTextObsGet = searchbarvmButtonTextObs.get();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                if (vmModel != null) {
                    searchbarvmEditTextObs = vmModel.getEditTextObs();
                }
                // setBinding to update on changes in to VM observable
                updateRegistration(3, searchbarvmEditTextObs);

                if (searchbarvmEditTextObs != null) {
                    searchbarvmEditTextObsGet = searchbarvmEditTextObs.get();
                }
            }

            // Mask 0x300 fires only for a new model or a full invalidation, because the watcher
            // depends on the model itself and not on any of its observables.
            if ((dirtyFlags & 0x300L) != 0) {

                if (vmModel != null) {
                    // This branch runs only for a non-null model. With no model the watcher
                    // reference stays null, and only the inverse listener is installed below.
                    searchbarvmGetEditTextWatche = (((this.textWatcher == null) ? (this.textWatcher = new EditTextWatcher()) : this.textWatcher)).bind(vmModel);
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                if (vmModel != null) {
                    searchbarvmHintTextObs = vmModel.getHintTextObs();
                }
                // setBinding to update on changes in to VM observable
                updateRegistration(4, searchbarvmHintTextObs);

                if (searchbarvmHintTextObs != null) {
                    searchbarvmHintTextObsGet = searchbarvmHintTextObs.get();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                if (vmModel != null) {
                    viewBgStyleStrokeWidthObs = vmModel.getBgStrokeWidthObs();
                }
                // setBinding to update on changes in to VM observable
                updateRegistration(7, viewBgStyleStrokeWidthObs);

                if (viewBgStyleStrokeWidthObs != null) {
                    viewBgStyleStrokeWidth = viewBgStyleStrokeWidthObs.get();
                }
                viewBgStyleStrokeWidthjavaLangObjectUtilsToInt = ViewDataBinding.safeUnbox(viewBgStyleStrokeWidth);
            }

            if ((dirtyFlags & 0x340L) != 0) {

                if (vmModel != null) {
                    searchbarvmDeleteIcon = vmModel.getDeleteIcon();
                }
                // setBinding to update on changes in to VM observable
                updateRegistration(6, searchbarvmDeleteIcon);

                if (searchbarvmDeleteIcon != null) {
                    searchbarvmDeleteIconGet = searchbarvmDeleteIcon.get();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                // These ids are set under the same 0x380 mask as the background call below, so
                // they are always filled in when that call runs.
                strokeColorJavaLangObjectNullviewBgStyleStrokeColorShaperectViewBgStyleStrokeColorShape = R.color.strokeColor;
                solidColorJavaLangObjectNullviewBgStyleSolidColorShaperectViewBgStyleSolidColorShape = R.color.solidColor;
            }
        }
        // View writes start here, each guarded by the same mask as its read above. Example: a
        // button-text change alone gives 0x4, which matches 0x304 but not 0x322, so only setText
        // on the button runs.
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.button, searchbarvmButtonTextObsGet);
        }
        if ((dirtyFlags & 0x322L) != 0) {

            // Only the padding and text-size arguments come from the model; every other argument
            // is a fixed literal.
            AutoLayout.applyToView(this.button, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 8, 0, 0, 0, 0, 0, searchbarvmButtonPaddingHorizontalObsGetPaddingpx, 0, 0, searchbarvmButtonTextSizeObsGetTextSizesp, 0, 0, false);
        }

        if ((dirtyFlags & 0x310L) != 0) {

            this.inputField.setHint(searchbarvmHintTextObsGet);
            // The same hint string also serves as titleView's text, so the title and the
            // empty-field hint always match.
            TextViewBindingAdapter.setText(this.titleView, searchbarvmHintTextObsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, searchbarvmEditTextObsGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindings.setVisible(this.inputField, searchbarvmClearVisibleObsGet);
            ViewBindings.setVisible(this.titleView, searchbarvmClearVisibleObsGetNot);
        }
        // Only invalidateAll sets 0x200. This fixed sizing and the icon's click listener are
        // therefore applied on the first pass and after full invalidations, never on model or
        // field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            AutoLayout.applyToView(this.inputField, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.iconView, this.clickListener);
            AutoLayout.applyToView(this.iconView, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.clearIcon, 24, 24, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The library adapter combines the after-text callback and editTextCallback into one
            // watcher on inputField and removes the one it installed earlier, so repeated rebinds
            // do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, searchbarvmGetEditTextWatche, editTextCallback);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Only the last argument, the stroke width, comes from the model; the color ids come
            // from the branch above.
            ViewStyleAdapter.setShapeBackground(this.rootLayout, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, solidColorJavaLangObjectNullviewBgStyleSolidColorShaperectViewBgStyleSolidColorShape, 0, false, strokeColorJavaLangObjectNullviewBgStyleStrokeColorShaperectViewBgStyleStrokeColorShape, viewBgStyleStrokeWidthjavaLangObjectUtilsToInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Receives the model's icon value as a nullable Integer; it is null when the model or
            // the observable is missing.
            ViewBindings.setImageOrHide(this.iconView, searchbarvmDeleteIconGet);
        }
    }

    /**
     * Forwards each finished edit to the model's updateDeleteIcon. One instance is kept per
     * binding and re-pointed by bind.
     */
    public static class EditTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

        public SearchBar viewModel;

        public EditTextWatcher bind(SearchBar value) {

            this.viewModel = value;

            // Returning null for a null model tells the caller to install no after-text callback.
            return (value == null) ? null : this;

        }

        @Override

        public void afterTextChanged(Editable s) {

            viewModel.updateDeleteIcon(((Editable) (s)));

        }

    }

}
