/*
 * Abstract binding base for a merchant-list tab item: the title TextView is fixed at construction,
 * while position, tabItem and vm are plain mutable fields that stay null until assigned.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.MerchantListTabItem;
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;

public abstract class ItemMerchantListTabBaseBinding extends ViewDataBinding
{

    public final TextView titleText;

    public Integer position;

    public MerchantListTabItem tabItem;

    public MerchantListVM vm;

    public ItemMerchantListTabBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
