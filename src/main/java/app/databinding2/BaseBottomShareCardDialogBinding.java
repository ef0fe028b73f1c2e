/*
 * Holds the views of a share-card bottom dialog layout for data binding. The constructor passes
 * the binding context to ViewDataBinding and keeps the list and title views as final fields.
 * viewModel stays a plain mutable field for subclasses to assign.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM;

public abstract class BaseBottomShareCardDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public BottomShareCardDialogVM viewModel;

    public BaseBottomShareCardDialogBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = textView;

    }

}
