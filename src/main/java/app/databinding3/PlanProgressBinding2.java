/*
 * Binds a plan row to a PlanA and to a separate Integer progress value. The row has a title, a
 * progress info text and a ProgressBar. The two setters set distinct dirty bits. executeBindings
 * refreshes the texts and the bar's progress only when the plan changes, and it repositions the
 * bar only when the progress value changes. No observable fields are registered, so updates arrive
 * only through the setters or setVariable. A full invalidation sets fixed text layout values and
 * runs both refresh paths.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.bean.PlanA;

public class PlanProgressBinding2 extends PlanProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    // 0x1: plan set, 0x2: progress value set, 0x4: layout values pending,
    // 0x8 / 0x10: which progress bar margin was chosen
    public long mDirtyFlags = -1L;

    public PlanProgressBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Four views are bound, matching indices 0 to 3; only the ProgressBar goes to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PlanProgressBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, yet both masks 0x5 and 0x6 include it, so every view is
            // refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPlan((PlanA) variable);
        }
        else if (BR.progressValue == variableId) {
            // The value is cast straight to Integer; null passes through and is treated as zero
            // later.
            setProgressValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(final PlanA Plan) {
        // Sets bit 0x1, which matches mask 0x5 but not 0x6, so the bar's position is left alone.
        this.plan = Plan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setProgressValue(final java.lang.Integer ProgressValue) {
        // Sets bit 0x2, which matches mask 0x6 only, so the texts and the progress are not
        // rewritten.
        this.planNumber = ProgressValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressValue);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter call made during this pass leaves
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanA plan = this.plan;
        java.lang.String planTitle = null;
        java.lang.Integer progressValueOne = null;
        int planGetProgress = 0;
        boolean progressValueOneNull = false;
        java.lang.String planProgressInfo = null;
        java.lang.Integer progressValue = planNumber;

        // Mask 0x5 means a new plan or a full invalidation. A null plan leaves the title and info
        // null and the progress 0, and those values are written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (plan != null) {
                planTitle = plan.getTitle();
                planGetProgress = plan.returnProgress();
                planProgressInfo = plan.getProgressInfo();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            progressValueOne = progressValue;
            // safeUnbox turns a null Integer into 0, so both null and 0 count as the zero case.
            progressValueOneNull = ViewDataBinding.safeUnbox(progressValueOne) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(progressValueOneNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int progressBarMargin = 0;
        if ((dirtyFlags & 0x6L) != 0) {

                // The zero case gets 32 and any other value 40. For example, setProgressValue(0)
                // or null gives 32, while 5 gives 40; the value is applied only when bit 0x2 or
                // 0x4 is set.
                progressBarMargin = progressValueOneNull ? 32 : 40;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planProgressInfo);
            // The bar's progress comes from the plan's returnProgress, not from the separate
            // progress value.
            this.progressBar.setProgress(planGetProgress);
        }
        // Text layout values are fixed, so only a full invalidation applies them.
        if ((dirtyFlags & 0x4L) != 0) {

                AutoLayout.applyToView(this.mboundView2, 0, 0, 0, 0, 0, 0, 0, 8, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
                AutoLayout.applyToView(this.mboundView3, 0, 0, 0, 0, 0, 0, 0, 8, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                AutoLayout.applyToView(this.progressBar, 0, 8, 0, 0, 0, 0, 0, progressBarMargin, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
    }
}
