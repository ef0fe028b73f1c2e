/*
 * Base type for an item binding that holds one title text view, plus the content bean and detail
 * view model that subclasses bind. Both variables are public and stay unset until a subclass
 * setter assigns them.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

public abstract class AbstractMerchantContentBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    // variables
    public MerchantContent content;
    public MerchantDetailVM vm;

    public AbstractMerchantContentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

}
