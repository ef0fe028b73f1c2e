/*
 * Binds one category row in a selection dialog to a PlatformBean and a DialogSelectCategoryVm. The
 * bean supplies the name and the isSelectObs observable, and the vm supplies the getEditable and
 * getLevel observables plus the selectItem click target. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose masks match. When getEditable is true, the
 * icon and text colour follow the row's selection; otherwise a disabled icon and the normal colour
 * are used, and a tap on the root hands the bean to the vm.
 */
package app.merchant.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ui.click.ClickHandler;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

/**
 * <p>
 * 类目选择列表项的数据绑定类，负责列表项的绑定和状态管理。
 */
public class DialogSelectCategoryBinding extends PlatformItemBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings returns just the four tagged views in slots 0 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * These views fill binding slots 0, 2 and 3; slot 1 is the inherited nameView.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final View dividerView;
    // nameView is inherited from PlatformItemBinding

    public long mDirtyFlags = -1;
    /**
     * This is the single debounced listener for rootLayout, and it is attached only on a pass
     * carrying the invalidateAll bit 0x40.
     */
    public final View.OnClickListener clickListener;

    /**
     * 公共构造函数，供框架调用。
     * <p>
     * @param bindingComponent 数据绑定组件。
     * @param view 承载此布局的根 View。
     */
    public DialogSelectCategoryBinding(final DataBindingComponent bindingComponent, View view) {
        // Maps the four views from the inflated root, then delegates to the array constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数，完成结构化初始化。
     * <p>
     * @param bindingComponent 数据绑定组件。
     * @param view 承载此布局的根 View。
     * @param bindings 布局中映射出的 View 数组。
     */
    public DialogSelectCategoryBinding(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 调用父类构造函数，传递本地字段数和 nameView。
        super(bindingComponent, view, 3, (TextView) bindings[1]);

        // Each tag is cleared once its view is mapped, which leaves the view's tag free for other
        // uses.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);

        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);

        // nameView (bindings[1]) 由父类初始化。
        this.nameView.setTag(null);

        // Records this binding on the root view so the binding can be looked up from it.
        setRootTag(view);

        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it; onItemClick ignores the id, since this row has one clickable view.
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with the single bit 0x40, which every mask in executeBindings
        // includes, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * 检查是否存在挂起的绑定，只要有 mDirtyFlags 就返回 true。
     * @return 如果有数据变更待处理，则返回 true。
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 强制使所有 UI 绑定失效，在下一帧重新绑定。
     */
    @Override
    public void invalidateAll() {
        // Uses assignment rather than OR: earlier bits are dropped because 0x40 alone already
        // selects every branch of executeBindings.
        synchronized (this) {
            // 设置一个非零值，确保 executeBindings 会被调用。
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * 观察者模式回调，当被观察的 ObservableField 发生变化时触发。
     * @param localFieldId 发生变化的本地字段 ID。
     * @param observable 被观察的 Observable 对象。
     * @param fieldId 观察到状态变化的字段 ID (BR._all)。
     * @return 如果变更已处理，则返回 true。
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field ids follow the updateRegistration calls in executeBindings: 0 is the
        // bean's isSelectObs, 1 is the vm's getEditable and 2 is the vm's getLevel. The handlers
        // set bits 0x1, 0x2 and 0x4 respectively.
        switch (localFieldId) {
            case 0: {
                return onChangeEnabledObs((ObservableField<Boolean>) observable, fieldId);
            }
            case 1: {
                return onChangeSelectedObs((ObservableField<Boolean>) observable, fieldId);
            }
            case 2: {
                return onChangeCountObs((ObservableField<Integer>) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * 接收外部数据并应用到绑定对象中。
     */
    @Override
    public boolean setVariable(int id, Object data) {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean result = true;
        if (BR.item == id) {
            // 绑定平台实体对象。
            setBean((PlatformBean) data);
        } else if (BR.count == id) {
            // 类目计数，不参与绑定。
            setCount((Integer) data);
        } else if (BR.vm == id) {
            // 绑定 ViewModel 对象。
            setVm((DialogSelectCategoryVm) data);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 点击事件监听器接口实现。
     * @param id 监听器的 ID（这里只有 rootLayout 的监听器，id 为 1）。
     * @param view 被点击的控件（应为 rootLayout）。
     */
    @Override
    public final void onItemClick(int id, View view) {
        // The fields are read into locals once, so the null check and the call see the same vm. A
        // null vm makes the tap a no-op, while a null bean is still passed to selectItem.
        final PlatformBean platformBean = this.platform;
        final DialogSelectCategoryVm dialogSelectCategoryVm = this.categoryVm;

        if ((dialogSelectCategoryVm != null ? 1 : 0) != 0) {
            dialogSelectCategoryVm.selectItem(platformBean);
        }
    }

    /**
     * 本地字段 0（bean.isSelectObs()）变化时标记 0x1。
     */
    public final boolean onChangeEnabledObs(ObservableField<Boolean> observableField, int fieldId) {
        // Only BR._all, a whole-object change, marks the row dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 本地字段 2（vm.getCountObs()）变化时标记 0x4。
     */
    public final boolean onChangeCountObs(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 本地字段 1（vm.getEnabledObs()）变化时标记 0x2。
     */
    public final boolean onChangeSelectedObs(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 设置数据对象 PlatformBean。
     */
    public void setBean(PlatformBean platformBean) {
        // The bean is stored before the bit is set, so the pass scheduled by requestRebind reads
        // the new value. Bit 0x8 drives both the name (mask 0x48) and the icon and colour block
        // (mask 0x6b).
        this.platform = platformBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind(); // 请求重新绑定。
    }

    /**
     * 设置类目计数 count。该变量未参与绑定，不做任何处理。
     */
    public void setCount(Integer num) {
    }

    /**
     * 设置 ViewModel 对象。
     */
    public void setVm(DialogSelectCategoryVm dialogSelectCategoryVm) {
        // Bit 0x20 appears in masks 0x6b and 0x64, so a new vm refreshes the icon, the colour and
        // the icon visibility but not the name.
        this.categoryVm = dialogSelectCategoryVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind(); // 请求重新绑定。
    }

    /**
     * 执行所有 UI 更新的核心逻辑。
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        PlatformBean platformBean;
        DialogSelectCategoryVm dialogSelectCategoryVm;
        String name;
        ObservableField<Boolean> enabledObs;
        boolean selected;
        boolean enabled;
        Drawable drawable;
        Drawable iconDrawable;
        int drawableRes;
        int stateColor; // 按选中状态得到的文字颜色 (0x4000L)
        int textColor; // 最终应用的文字颜色
        ObservableField<Boolean> selectObs;
        ObservableField<Integer> countObs;
        boolean iconVisible;

        // Flags are taken and cleared in one locked step; a change arriving after this point sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        platformBean = this.platform;
        dialogSelectCategoryVm = this.categoryVm;

        // These defaults never reach a view on a skipped branch, because each apply step below
        // tests the same mask as its compute step.
        name = null;
        selected = false;
        enabled = false;
        drawable = null;
        iconDrawable = null;
        drawableRes = 0;
        stateColor = 0;
        textColor = 0;

        // 1. 获取 name (bean.name)
        if ((dirtyFlags & 0x48L) != 0 && platformBean != null) {
            // With a null bean the name stays null, so the text view is set to null whenever mask
            // 0x48 matches.
            name = platformBean.getName();
        }

        // 2. 获取 enabledObs (categoryVm.getEnabledObs())
        if ((dirtyFlags & 0x6bL) != 0) {
            if (dialogSelectCategoryVm != null) {
                enabledObs = dialogSelectCategoryVm.getEditable();
            } else {
                enabledObs = null;
            }
            // Re-registering on every matching pass moves local field 1's listener to the current
            // vm's observable, or drops it when the vm or the observable is null.
            updateRegistration(1, enabledObs); // 注册 enabledObs 监听。

            Boolean boolValue = null;
            if (enabledObs != null) {
                boolValue = enabledObs.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing vm or value takes the
            // disabled branch.
            enabled = ViewDataBinding.safeUnbox(boolValue);

            // 3. 可用时需要读取选中状态，不可用时使用固定的图标和颜色
            if (enabled) {
                // These derived bits exist only in the local copy: 0x1000 selects the
                // selection-based icon and 0x4000 the selection-based colour.
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
        }

        // 4. 获取 count (categoryVm.getCountObs())
        if ((dirtyFlags & 0x64L) != 0) {
            if (dialogSelectCategoryVm != null) {
                countObs = dialogSelectCategoryVm.getLevel();
            } else {
                countObs = null;
            }
            updateRegistration(2, countObs); // 注册 countObs 监听。

            Integer intValue = null;
            if (countObs != null) {
                intValue = countObs.get();
            }
            // The icon is shown only when the level is exactly 1. A null value unboxes to 0, so a
            // level of 0 or 2, or a missing vm, hides the icon.
            iconVisible = ViewDataBinding.safeUnbox(intValue) == 1;
        } else {
            iconVisible = false;
        }

        // 5. 获取 selectedObs (bean.isSelectObs)
        if ((dirtyFlags & 0x5000L) != 0) {
            // This block is reached only when the enabled branch set 0x1000 or 0x4000, so a
            // disabled row neither reads nor re-registers the bean's isSelectObs.
            if (platformBean != null) {
                selectObs = platformBean.isSelectObs();
            } else {
                selectObs = null;
            }
            updateRegistration(0, selectObs); // 注册 selectedObs 监听。

            Boolean boolValue2 = null;
            if (selectObs != null) {
                boolValue2 = selectObs.get();
            }
            selected = ViewDataBinding.safeUnbox(boolValue2);

            // 6. 按选中状态标记图标分支
            if ((dirtyFlags & 0x1000L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // 7. 按选中状态标记颜色分支
            if ((dirtyFlags & 0x4000L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // 8. 按选中状态解析图标和颜色
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: an enabled, selected row gets ic_checked and text_selected, while an
            // enabled, unselected row gets ic_unchecked and text_normal.
            Context context = this.iconView.getContext();
            if (selected) {
                drawableRes = R.drawable.ic_checked;
            } else {
                drawableRes = R.drawable.ic_unchecked;
            }
            drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            if (selected) {
                stateColor = ViewDataBinding.getColorFromResource(this.nameView, R.color.text_selected);
            } else {
                stateColor = ViewDataBinding.getColorFromResource(this.nameView, R.color.text_normal);
            }
            textColor = stateColor;
        }

        // 9. 不可用时使用不可用图标和普通颜色。
        if ((dirtyFlags & 0x6bL) != 0) {
            // When the row is not enabled, this overrides step 8 and ignores the selection: the
            // icon becomes ic_check_disabled and the text uses text_normal.
            if (!enabled) {
                Context context2 = this.iconView.getContext();
                drawable = androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.ic_check_disabled);
                stateColor = ViewDataBinding.getColorFromResource(this.nameView, R.color.text_normal);
            }

            // When the row is enabled, these lines carry over the selection-based drawable and
            // colour computed above.
            iconDrawable = drawable;
            textColor = stateColor;
        }

        // AutoLayout 应用。
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listener and the fixed AutoLayout values depend on no variable, so they
            // are applied only on the 0x40 pass after invalidateAll.
            ui.view.ViewClickBinder.setDebouncedClickListener(this.rootLayout, this.clickListener);
            AutoLayout.applyToView(this.rootLayout, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.iconView, 40, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.nameView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }

        // Visibility 绑定。
        if ((dirtyFlags & 0x64L) != 0) {
            // This step uses the same mask 0x64 as the level read, so the default false above
            // never reaches the view.
            ViewBindings.setVisible(this.iconView, iconVisible);
        }

        // Binding Adapter 和 Color 绑定。
        if ((dirtyFlags & 0x6bL) != 0) {
            // The icon and the colour are applied together under 0x6b, which covers selection,
            // editable, bean, vm and full invalidation changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.nameView.setTextColor(textColor);
        }

        // 文本绑定。
        if ((dirtyFlags & 0x48L) != 0) {
            // The name text updates only on a bean change (0x8) or a full invalidation (0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
