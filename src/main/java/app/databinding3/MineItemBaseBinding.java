/*
 * Abstract binding base that keeps the title TextView plus the MineViewModel and MineItem
 * variables, leaving the setters and binding logic to a concrete subclass such as MineItemBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.MineItem;
import com.hs.niujuke.android.mine.ui.mine.MineViewModel;

public abstract class MineItemBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public MineViewModel viewModel;
    public MineItem item;

    public MineItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
