/*
 * Abstract data-binding base holding two bindable variables, a PlatformBean item and a
 * DialogSelectBrandVm, which ItemPlatformBinding assigns in its setters before requesting a
 * rebind.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectBrandVm;

public abstract class DialogSelectBrandBaseBinding extends ViewDataBinding
{

    public PlatformBean item;

    public DialogSelectBrandVm vm;

    public DialogSelectBrandBaseBinding(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }

}
