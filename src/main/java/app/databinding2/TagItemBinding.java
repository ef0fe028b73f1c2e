/*
 * Renders one tag from a CommonTagBean: a price text, a name label that can be shown or not, a
 * shared text color, and shape backgrounds for the label and divider. setBean stores the bean in
 * the tag field, sets bit 0x1 and requests a rebind. The constructor's invalidateAll sets 0x2, so
 * the first pass applies fixed layout and also reads the bean. Later bean changes re-read every
 * bean property and rewrite every bound view, but leave the layout alone. The bean is registered
 * under the BR.item id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.CommonTagBean;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.BR;
import ui.view.ViewStyleAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TagItemBinding extends CommonTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ShapeConstraintLayout shapeRoot;
    public final View divider;

    // dirtyFlags: 0x1 bean, 0x2 full rebind
    public long dirtyFlags = -1;

    public TagItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the shape root, 1 labelView, 2 tagView and 3 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.shapeRoot = (ShapeConstraintLayout) bindings[0];
        this.shapeRoot.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.tagView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x2 is the full-rebind bit; the bean bit 0x1 is added later by setBean.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and its value must be a CommonTagBean or the cast throws.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setBean((CommonTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(CommonTagBean bean) {
        // Stored before the bit is set, so the pass that the bit triggers sees the new bean.
        this.tag = bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock; bits set after this schedule another pass.
            this.dirtyFlags = 0;
        }
        String beanGetName = null;
        int beanGetTextColor = 0;
        int beanGetStrokeColor = 0;
        int beanGetTitleBg = 0;
        String beanGetPrice = null;
        boolean beanIsShowTitle = false;
        int beanGetBackColor = 0;
        CommonTagBean bean = this.tag;

        // Mask 0x3 covers both bits. Example: flags 0x2 from construction gives 0x2 & 0x3 = 2, so
        // the bean is read; a null bean leaves texts null, colors 0 and the show-title flag false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.textColor
                beanGetTextColor = bean.getTextColor();
                // read bean.strokeColor
                beanGetStrokeColor = bean.getStrokeColor();
                // read bean.backColor
                beanGetBackColor = bean.getBackColor();
                // read bean.name
                beanGetName = bean.getName();
                // read bean.titleBg
                beanGetTitleBg = bean.getTitleBg();
                // read bean.isShowTitle()
                beanIsShowTitle = bean.isShowTitle();
                // read bean.price
                beanGetPrice = bean.getPrice();
            }
        }
        // Layout values are applied only on a full rebind, not when the bean changes.
        if ((dirtyFlags & 0x2L) != 0) {
                AutoLayout.applyToView(this.shapeRoot, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.tagView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 22, 0, 0, false);
                AutoLayout.applyToView(this.labelView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 20, 0, 0, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The divider's shape background takes the bean's back color and stroke color.
            ViewStyleAdapter.setShapeBackground(this.divider, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, beanGetBackColor, 0, false, beanGetStrokeColor, 0.5f);
            TextViewBindingAdapter.setText(this.tagView, beanGetPrice);
            this.tagView.setTextColor(beanGetTextColor);
            TextViewBindingAdapter.setText(this.labelView, beanGetName);
            // The label uses the same text color as the price text.
            this.labelView.setTextColor(beanGetTextColor);
            // Visibility follows isShowTitle, but the label's text and background are written
            // either way.
            ViewBindings.setVisible(this.labelView, beanIsShowTitle);
            ViewStyleAdapter.setShapeBackground(this.labelView, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, beanGetTitleBg, 0, false, 0, 0.0f);
        }
    }
}
