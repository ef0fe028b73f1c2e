/*
 * Abstract binding base that keeps a view pager fixed at construction and a public view model
 * field that stays null until assigned; subclasses pass the view pager and their observable slot
 * count.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.niujuke.android.mine.ui.income.order.OrderManageChildViewModl;

public abstract class OrderManageChildBinding2 extends ViewDataBinding {


    public OrderManageChildViewModl viewModel;
    public final ViewPager viewPager;

    public OrderManageChildBinding2(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
