/*
 * Abstract data-binding base holding a Button and a CommonMerchantVM as public fields, which
 * MerchantButtonBinding sets from its variables and reads when binding and on click.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.Button;
import com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM;

public abstract class CommonMerchantBinding extends ViewDataBinding {
    public Button button;

    public CommonMerchantVM viewModel;

    public CommonMerchantBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
