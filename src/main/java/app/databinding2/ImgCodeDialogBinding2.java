/*
 * Data binding for an image-code dialog: it maps eight views from the layout, keeps them in step
 * with an ImgCodeDialogVM and routes clicks back to it. Changes reach the binding as bits in
 * dirtyFlags, set by invalidateAll, setVm and the two observed fields. executeBindings takes and
 * clears those bits. It applies static styling only on a full rebind, the typed code when the code
 * field or view model changed, and the code image when the image field or view model changed.
 * Typed text flows back to the view model through vmTextListener, and the refresh and submit
 * buttons reach onItemClick through two ClickHandler ids.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;
import com.velvoria.android.common.viewmodel.getCode.ImgCodeDialogVM;

import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

public class ImgCodeDialogBinding2 extends ImgCodeDialogBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ShapeConstraintLayout rootLayout;
    public final TextView refreshText;
    public final TextView submitText;
    public final LinearLayout imageContainer;
    public final View.OnClickListener refreshClickListener;
    public final View.OnClickListener submitClickListener;
    // Writes the typed code back into the view model
    public InverseBindingListener vmTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change once executeBindings installs it through setTextWatcher,
            // so the view model's code field always holds the current input.
            String inputText = TextViewBindingAdapter.getTextString(codeContent);
            ImgCodeDialogVM viewModel = ImgCodeDialogBinding2.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> vmGet = viewModel.getCodeLiveData();
                boolean vmGetNotNull = (vmGet != null);
                if (vmGetNotNull) {
                    // Setting the field notifies the binding, which sets bit 0x1 through
                    // onTextFieldChanged; the rebind then writes the same text back, and
                    // TextViewBindingAdapter.setText leaves an unchanged text alone, so this does
                    // not loop.
                    vmGet.set(inputText);
                }
            }
        }
    };
    // 0x1: code field, 0x2: image field, 0x4: view model, 0x8: full rebind
    public long dirtyFlags = -1;

    public ImgCodeDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of views mapBindings collects, matching the indices 0 to 7 read in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ImgCodeDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields, ids 0 and 1, that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[6], (AppCompatEditText) bindings[2]
                , (ImageView) bindings[3], (TextView) bindings[1]);
        // Clearing each tag removes the markers mapBindings used to find the views.
        this.dialogTitle.setTag(null);
        this.codeContent.setTag(null);
        this.codeImg.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshText = (TextView) bindings[4];
        this.refreshText.setTag(null);
        this.imageContainer = (LinearLayout) bindings[5];
        this.imageContainer.setTag(null);
        this.submitText = (TextView) bindings[7];
        this.submitText.setTag(null);
        this.confirm.setTag(null);
        // Ties this binding to the root view so the binding can later be recovered from that view.
        setRootTag(root);
        // The ids given here are the sourceId values onItemClick switches on: 1 reloads the code
        // image and 2 submits.
        this.refreshClickListener = new ClickHandler(this, 1);
        this.submitClickListener = new ClickHandler(this, 2);
        // Schedules the first pass with the full-rebind bit, so styling and listeners are applied
        // once before any data arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that every writer of dirtyFlags takes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the code text field and id 1 is the image bean field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onBeanFieldChanged((ObservableField<ImgCodeBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not set.
        if (BR.vm == variableId) {
            setVm((ImgCodeDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    ImgCodeDialogVM viewModel = this.viewModel;

                    // Both cases do nothing while no view model is set, so clicks before setVm are
                    // dropped.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.httpGetImgCode();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    ImgCodeDialogVM viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.httpGetCode();
                    }
                    break;
                }
        }
    }
    public final boolean onTextFieldChanged(ObservableField<String> viewModelTextField, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the code
        // bit; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                            dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBeanFieldChanged(ObservableField<ImgCodeBean> viewModelBeanField, int fieldId) {
        // Same rule as onTextFieldChanged, marking the image bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                            dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public void setVm(ImgCodeDialogVM Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // The view-model bit makes the next pass re-read both fields from the new view model
            // and move the field registrations over to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives while this
            // pass runs sets fresh bits and gets its own pass.
            this.dirtyFlags = 0;
        }
        // field component vm
        ImgCodeDialogVM viewModel = this.viewModel;
        boolean fullRebind = (dirtyFlags & 0x8L) != 0;
        int titleStartColor = 0;
        int titleEndColor = 0;
        int submitStartColor = 0;
        int submitEndColor = 0;
        int inputStrokeColor = 0;
        int codeImageColor = 0;
        // The color resource ids are only used by the full-rebind styling below, so they are
        // loaded only in that case.
        if (fullRebind) {
            titleStartColor = R.color.titleStartColor;
            titleEndColor = R.color.titleEndColor;
            submitStartColor = R.color.submitStartColor;
            submitEndColor = R.color.submitEndColor;
            inputStrokeColor = R.color.inputStrokeColor;
            codeImageColor = R.color.codeImageColor;
        }
        // field component viewVm.getImgCodeLiveData().get()
        ImgCodeBean viewVmGetImgCodeLiveData = null;
        // field component viewVm.getImgCodeLiveData()
        ObservableField<ImgCodeBean> viewVmGetImgCodeLiveData1 = null;
        // field component viewVm.getImgCodeLiveData().get().getBase64Img()
        String viewVmGetImgCodeLiveDataBase64Img = null;
        // field component viewVm.getCodeLiveData()
        ObservableField<String> viewVmGetCodeLiveData1 = null;
        // field component viewVm.getCodeLiveData().get()
        String viewVmGetCodeLiveDataGet = null;
        // viewVm != null
        boolean viewVmJavaLangObjectNull = (viewModel) != (null);

        // 0xf covers all four bits, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 plus 0x4 plus 0x8: the code is re-read when its field, the view model or
            // everything changed; a change to the image field alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewVmJavaLangObjectNull) {
                        // read viewVm.getCodeLiveData()
                        viewVmGetCodeLiveData1 = viewModel.getCodeLiveData();
                    }
                    // Registers the current code field under id 0, replacing any earlier
                    // registration; with no view model this passes null, which drops the old one.
                    updateRegistration(0, viewVmGetCodeLiveData1);

                    if (viewVmGetCodeLiveData1 != null) {
                        // read viewVm.getCodeLiveData().get()
                        viewVmGetCodeLiveDataGet = viewVmGetCodeLiveData1.get();
                    }
            }
            // 0xe is 0x2 plus 0x4 plus 0x8, so the image is re-read for its own field, a new view
            // model or a full rebind, but not for typed text alone (0x1).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewVmJavaLangObjectNull) {
                        // read viewVm.getImgCodeLiveData()
                        viewVmGetImgCodeLiveData1 = viewModel.getImgCodeLiveData();
                    }
                    updateRegistration(1, viewVmGetImgCodeLiveData1);

                    if (viewVmGetImgCodeLiveData1 != null) {
                        // read viewVm.getImgCodeLiveData().get()
                        viewVmGetImgCodeLiveData = viewVmGetImgCodeLiveData1.get();
                    }


                // read viewVm.getImgCodeLiveData().get().getBase64Img()
                viewVmGetImgCodeLiveDataBase64Img = (viewVmGetImgCodeLiveData != null) ? viewVmGetImgCodeLiveData.getBase64Img() : null;
            }
        }
        // Sizes, shapes, the text watcher and the debounced click listeners are attached only on a
        // full rebind, so they are set once rather than on every data change.
        if (fullRebind) {
            ViewStyleAdapter.setShapeBackground(this.dialogTitle, 2, 0, 0, 0, 0, 0, titleStartColor, 0, titleEndColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.dialogTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.codeContent, 376, 88, 0, 0, 0, 0, 0, 40, 0, 48, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.codeContent, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, inputStrokeColor, 1.0f);
            TextViewBindingAdapter.setTextWatcher(this.codeContent, null, null, null, vmTextListener);
            AutoLayout.applyToView(this.codeImg, 180, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.codeImg, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, codeImageColor, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.rootLayout, 660, 428, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.refreshText, this.refreshClickListener);
            AutoLayout.applyToView(this.refreshText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.imageContainer, 0, 80, 0, 0, 0, 0, 0, 0, 48, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.submitText, this.submitClickListener);
            ViewStyleAdapter.setShapeBackground(this.submitText, 2, 0, 0, 0, 0, 0, submitStartColor, 0, submitEndColor, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyToView(this.submitText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.confirm, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the read above, so it only runs when
            // viewVmGetCodeLiveDataGet was actually fetched, and sets null when the view model is
            // missing.
            TextViewBindingAdapter.setText(this.codeContent, viewVmGetCodeLiveDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pushes the base64 string, possibly null, into the code image whenever the image bits
            // are dirty.
            ImageBindings.loadImage(this.codeImg, viewVmGetImgCodeLiveDataBase64Img);
        }
    }
}
