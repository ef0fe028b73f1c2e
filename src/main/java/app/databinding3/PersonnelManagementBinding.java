package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class PersonnelManagementBinding extends ViewDataBinding {

    public final TextView addText;

    public final TextView countText;

    public PersonnelManagementVM vm;

    public final TextView nameText;

    public final RecyclerView personnelList;

    public final ShapeTextView saveButton;

    public final ActionBarBinding toolbarBinding;

    public final TextView titleText;

    public final View emptyView;

    public PersonnelManagementBinding(Object obj, View view, int i2,
                                      ShapeTextView shapeTextView, View view2, ActionBarBinding actionBarBinding,
                                      TextView textView3, TextView nameText, RecyclerView recyclerView,
                                      MySmartRefreshLayout mySmartRefreshLayout, TextView textView, TextView textView2,
                                      View layoutStart
    ) {
        super(obj, view, i2);
        this.addText = textView;
        this.countText = textView2;
        this.saveButton = shapeTextView;
        this.emptyView = view2;
        this.toolbarBinding = actionBarBinding;
        this.titleText = textView3;
        this.nameText = nameText;
        this.personnelList = recyclerView;
    }

}
