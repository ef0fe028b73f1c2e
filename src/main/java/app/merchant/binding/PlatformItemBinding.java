/*
 * Base for a category row binding. It holds the name TextView plus the platform and categoryVm
 * values that DialogSelectCategoryBinding assigns in its setters and reads in executeBindings and
 * onItemClick.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectCategoryVm;

/**
 * 平台类目列表项的数据绑定基类。
 */
public abstract class PlatformItemBinding extends ViewDataBinding {

    /**
     * 类目名称 TextView。
     */
    public final TextView nameView;

    public PlatformBean platform;

    public DialogSelectCategoryVm categoryVm;

    /**
     * 构造函数。
     */
    public PlatformItemBinding(Object obj, View view, int localFieldCount, TextView nameView) {
        super(obj, view, localFieldCount);
        this.nameView = nameView;
    }

}
