package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean;
import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public abstract class PersonnelManagementItemBinding3 extends ViewDataBinding {

    public PersonnelManagementItemBean item;
    public PersonnelManagementVM vm;

    public final ShapeTextView editButton;
    public final ShapeTextView deleteButton;
    public final TextView nameText;
    public final View divider;
    public final TextView phoneText;
    public final TextView statusText;

    public PersonnelManagementItemBinding3(Object bindingComponent, View root, int localFieldCount, ShapeTextView editButton, ShapeTextView deleteButton, TextView nameText, View divider, TextView phoneText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.divider = divider;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

}
