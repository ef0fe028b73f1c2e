/*
 * Base type for a binding that keeps an included action bar binding and a public view model slot.
 * The slot stays null until a subclass or caller assigns it.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoVM;

public abstract class AbstractMerchantInfoBinding extends ViewDataBinding {

    // views
    public final ActionBarBinding infoBinding;

    // variables
    public MerchantInfoVM vm;

    public AbstractMerchantInfoBinding(Object bindingComponent, View root, int localFieldCount, ActionBarBinding infoBinding) {
        super(bindingComponent, root, localFieldCount);
        this.infoBinding = infoBinding;
    }

}
