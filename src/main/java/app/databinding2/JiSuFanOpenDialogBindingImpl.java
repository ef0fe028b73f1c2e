package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.m_2;

import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.common.dialog.JiSuFanOpenDialogVM;

import common.BR;
import binding.view.AutoLayout;
import binding.view.ImageBindings;

public class JiSuFanOpenDialogBindingImpl extends JiSuFanOpenDialogBinding {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout container;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public JiSuFanOpenDialogBindingImpl(f_2 component, View root) {
        this(component, root, N(component, root, 3, sIncludes, sViewsWithIds));
    }

    public JiSuFanOpenDialogBindingImpl(f_2 component, View root, Object[] bindings) {
        super(component, root, 1,
                (ImageView) bindings[2],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.leftImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.rightImage.setTag(null);
        X(root);
        K();
    }

    @Override
    public boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void K() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        S();
    }

    @Override
    public boolean O(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBeanChanged((m_2<JiSuFanOpenBean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean Y(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            updateViewModel((JiSuFanOpenDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onBeanChanged(m_2<JiSuFanOpenBean> Bean, int fieldId) {
        if (fieldId == BR.bean) {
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
        p(BR.viewModel);
        super.S();
    }

    @Override
    public void y() {
        long dirtyFlags = 0;
        String imgStr = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JiSuFanOpenDialogVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            m_2<JiSuFanOpenBean> JiSuFanOpenBeanOb = null;
            JiSuFanOpenBean jiSuFanOpenBean = null;


            if (viewModel != null) {
                // read viewModel.jiSuFanOpen
                JiSuFanOpenBeanOb = viewModel.getJiSuFanOpen();
            }
            a0(0, JiSuFanOpenBeanOb);

            if (JiSuFanOpenBeanOb != null) {
                // read Bean.q()
                jiSuFanOpenBean = JiSuFanOpenBeanOb.q();
            }


            if (jiSuFanOpenBean != null) {
                // read Bean.getImg()
                imgStr = jiSuFanOpenBean.getImg();
            }

        }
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
