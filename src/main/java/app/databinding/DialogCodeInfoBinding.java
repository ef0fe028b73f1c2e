/*
 * Binds the code dialog layout to a DialogCodeInfoVM and shows an ImgCodeBean's avatar image and
 * name. One observable slot tracks the view model's getImgCode field; the dirty mask uses bit 1
 * for that field, bit 2 for a new view model and bit 4 for a full refresh. executeBindings applies
 * sizes, shapes and colors only on a full refresh, and reloads the image and text whenever any bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.view.ViewStyleAdapter;

import com.hs.niujuke.android.login.ui.bindcode.DialogCodeInfoVM;
import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.common.view.CircleImageView;

public class DialogCodeInfoBinding extends DialogCodeBindingBase {

    /**
     * No included layouts and no extra id-to-slot mapping are handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll sets it to 4; it is read
     * and written only under this object's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * The outer root view at slot 0; the inherited rootLayout is a separate view at slot 1, and
     * that one receives the dialog's shape background.
     */
    public final ConstraintLayout rootLayout2;

    public DialogCodeInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogCodeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the single observable slot handled by onFieldChange.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ImageView) bindings[6], (CircleImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout.setTag((Object) null);
        this.ivAvatar.setTag((Object) null);
        this.ivCodeImage.setTag((Object) null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag((Object) null);
        this.tvCodeHint.setTag((Object) null);
        this.tvCodeTitle.setTag((Object) null);
        this.tvCodeDesc.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 also lies within the 0x7 content mask, so this one bit refreshes both the
            // styling and the content.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This layout has no included bindings, so only this binding's own bits decide the answer.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            this.setViewModel((DialogCodeInfoVM) obj);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final boolean onChangeBean(ObservableField<ImgCodeBean> object, int fieldId) {
        // ObservableField.set reports BR._all, which marks bit 1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(DialogCodeInfoVM viewModel) {
        this.viewModel = viewModel;
        // Bit 2 makes executeBindings fetch the new model's getImgCode field and move the slot 0
        // registration over to it.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a change made during binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DialogCodeInfoVM vm = this.viewModel;
        // Bit 4 comes only from invalidateAll, so the four colors and the layout calls below run
        // on the first bind and on later full refreshes, not on data changes.
        long styleFlags = 4L & dirtyFlags;
        int gradientEnd;
        int gradientStart;
        int dialogBgColor;
        int lightColor;
        if (styleFlags != 0L) {
            gradientEnd = getColorFromResource(this.rootLayout, R.color.login_gradient_end);
            gradientStart = getColorFromResource(this.rootLayout, R.color.login_gradient_start);
            dialogBgColor = getColorFromResource(this.rootLayout, R.color.login_dialog_bg);
            lightColor = getColorFromResource(this.rootLayout, R.color.login_light);
        } else {
            gradientStart = 0;
            gradientEnd = 0;
            dialogBgColor = 0;
            lightColor = 0;
        }

        String avatar = null;
        // Any of the three bits reloads the content. Example: after the bean field changes,
        // dirtyFlags is 1; 1 & 4 is 0, so styling is skipped, while 1 & 7 is 1, so the bean is
        // re-read and its avatar and name are applied.
        long dirtyFlagsX7 = dirtyFlags & 7L;
        String name;
        if (dirtyFlagsX7 != 0L) {
            ObservableField<ImgCodeBean> imgCode;
            if (vm != null) {
                imgCode = vm.getImgCode();
            } else {
                imgCode = null;
            }

            // Re-registering slot 0 with the current field, or with null when there is no view
            // model, keeps change events tied to the current model only.
            this.updateRegistration(0, imgCode);
            ImgCodeBean bean;
            if (imgCode != null) {
                bean = imgCode.get();
            } else {
                bean = null;
            }

            // With no bean, avatar and name both stay null and are still passed on below.
            if (bean != null) {
                name = bean.getName();
                avatar = bean.getAvatar();
            } else {
                name = null;
            }
        } else {
            name = null;
        }

        if (styleFlags != 0L) {
            ViewStyleAdapter.setShapeBackground(this.rootLayout, 16, 0, 0, 0, 0, 1, 0, 0, 0, 0, dialogBgColor, lightColor, false, 0, 0.0F);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.ivAvatar, 72, 72, 0, 0, 0, 0, 0, 64, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.ivCodeImage, 128, 128, 0, 0, 0, 0, 0, 46, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.tvCodeHint, 280, 88, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.tvCodeHint, 6, 0, 0, 0, 0, 0, gradientStart, 0, gradientEnd, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyToView(this.tvCodeTitle, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.tvCodeDesc, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0, false);
        }

        if (dirtyFlagsX7 != 0L) {
            // The avatar string goes to ivCodeImage and the name to tvCodeDesc; both are applied
            // even when null.
            ImageBindings.loadImage(this.ivCodeImage, avatar);
            TextViewBindingAdapter.setText(this.tvCodeDesc, name);
        }
    }
}
