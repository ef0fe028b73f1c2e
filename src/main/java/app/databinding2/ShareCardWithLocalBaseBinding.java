/*
 * Keeps the Item and view model that BottomShareCardWithLocalBinding's setters write and that its
 * rebind and click callback read, plus the icon and title views passed in by that subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;

public abstract class ShareCardWithLocalBaseBinding extends ViewDataBinding {

    /**
     * Not final: the subclass assigns item and viewModel in its setters before it sets the dirty
     * bit.
     */
    public Item item;
    public BottomShareCardWithLocalDialogVM viewModel;

    public final ImageView iconView;
    public final TextView titleView;

    public ShareCardWithLocalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
