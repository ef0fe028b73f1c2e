/*
 * Base binding for a progress layout: it holds one ProgressBar and two bound variables, planNumber
 * and plan, which a subclass assigns and binds.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.PlanA;

public abstract class PlanProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public Integer planNumber;
    public PlanA plan;

    public PlanProgressBinding(Object bindingComponent, View root, int localFieldCount,
                               ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
