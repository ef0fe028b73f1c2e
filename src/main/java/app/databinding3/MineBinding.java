/*
 * Abstract base binding that exposes an avatar ImageView and carries two variables, a
 * MineViewModel and a ResourceBean, leaving update logic to the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.mine.MineViewModel;
import com.velvoria.android.common.bean.ResourceBean;

public abstract class MineBinding extends ViewDataBinding {
    public final ImageView avatar;
    public MineViewModel mViewModel;
    public ResourceBean mResource;

    public MineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
}
