/*
 * Abstract data-binding base for a bottom share-card dialog. It holds the bound Item and view
 * model as public variables and stores the two child views that a concrete subclass passes to the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM;

public abstract class BottomShareCardDialogBinding extends ViewDataBinding {

    /**
     * Nothing here reacts when this is reassigned, because there is no setter that requests a
     * rebind.
     */
    public Item item;

    public BottomShareCardDialogVM shareCardVm;

    // views

    public final ImageView imageView;

    public final TextView titleView;

    public BottomShareCardDialogBinding(Object bindingComponent, View root, int localFieldCount,

                                        ImageView imageView, TextView titleView) {

        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;

        this.titleView = titleView;

    }

}
