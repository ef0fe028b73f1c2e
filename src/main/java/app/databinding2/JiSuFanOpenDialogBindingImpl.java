/*
 * Binds a dialog whose right image shows the image URL of a JiSuFanOpenBean, held in an
 * ObservableField on the view model. Three dirty bits drive it: 0x1 when that field changes, 0x2
 * when a new view model is set, and 0x4 for a full invalidation. executeBindings registers the
 * field as observed field 0 and loads the image. On a full invalidation it also applies fixed
 * AutoLayout values to the left image and the container.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.common.dialog.JiSuFanOpenDialogVM;

import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ImageBindings;

public class JiSuFanOpenDialogBindingImpl extends JiSuFanOpenDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout container;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public JiSuFanOpenDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public JiSuFanOpenDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field. bindings[2] becomes leftImage
        // and bindings[1] becomes rightImage.
        super(component, root, 1,
                (ImageView) bindings[2],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.leftImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, but the image step tests mask 0x7, so a full invalidation also
            // reloads the image.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field id 0 is the slot that executeBindings registers through
                // updateRegistration(0, ...).
                return onBeanChanged((ObservableField<JiSuFanOpenBean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            updateViewModel((JiSuFanOpenDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onBeanChanged(ObservableField<JiSuFanOpenBean> Bean, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, sets bit 0x1.
        // Any other field id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void updateViewModel(JiSuFanOpenDialogVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when the model, the field or the bean is missing, and in that case loadImage
        // receives null.
        String imgStr = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JiSuFanOpenDialogVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<JiSuFanOpenBean> JiSuFanOpenBeanOb = null;
            JiSuFanOpenBean jiSuFanOpenBean = null;


            if (viewModel != null) {
                // read viewModel.jiSuFanOpen
                JiSuFanOpenBeanOb = viewModel.getJiSuFanOpen();
            }
            // Runs even when the field is null, which drops any earlier listener. Given a
            // different ObservableField, it moves the listener, so changes to the old field stop
            // setting bit 0x1.
            updateRegistration(0, JiSuFanOpenBeanOb);

            if (JiSuFanOpenBeanOb != null) {
                // read Bean.q()
                jiSuFanOpenBean = JiSuFanOpenBeanOb.get();
            }


            if (jiSuFanOpenBean != null) {
                // read Bean.getImg()
                imgStr = jiSuFanOpenBean.getImg();
            }

        }
        // These layout values do not depend on data. They are applied only on a full invalidation,
        // not on each bean or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.applyToView(this.leftImage, 0, 0, 0, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.container, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindings.loadImage(this.rightImage, imgStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
