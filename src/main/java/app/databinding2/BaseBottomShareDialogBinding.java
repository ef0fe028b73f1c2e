/*
 * Holds the image, list and title views of a share bottom dialog layout for data binding, stored
 * as final fields once the constructor has passed the binding context to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM;

public abstract class BaseBottomShareDialogBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    /**
     * This field is neither final nor set here; BottomShareDialogBinding2.setViewModel assigns it
     * and marks it dirty before a rebind.
     */
    public BottomShareDialogVM viewModel;

    public BaseBottomShareDialogBinding(Object obj, View view, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }

}
