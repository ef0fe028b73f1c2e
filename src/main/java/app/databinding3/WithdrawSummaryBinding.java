/*
 * Base binding that holds one TextView named tag plus an item variable (a WithdrawItemBean) and a
 * vm variable (a WithdrawHomeVM), which a subclass fills and binds.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;

public abstract class WithdrawSummaryBinding extends ViewDataBinding {
    public final TextView tag;
    public WithdrawItemBean item;
    public WithdrawHomeVM vm;

    public WithdrawSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView tag) {
        super(bindingComponent, root, localFieldCount);
        this.tag = tag;
    }
}
