/*
 * Abstract base binding for a list item with two ShapeTextView buttons, a role label, a name, a
 * phone number and a divider. It carries a PersonnelManagementItemBean and a PersonnelManagementVM
 * as bindable variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean;
import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public abstract class PersonnelManagementItemBinding3 extends ViewDataBinding {

    /**
     * Both variables are public and start as null. The item bean holds the row's data, while the
     * view model is the one that owns the list.
     */
    public PersonnelManagementItemBean mItemBean;
    public PersonnelManagementVM mViewModel;

    public final ShapeTextView itemButton;
    public final ShapeTextView phoneButton;
    public final TextView tvRole;
    public final View divider;
    public final TextView tvName;
    public final TextView tvPhone;

    public PersonnelManagementItemBinding3(Object bindingComponent, View root, int localFieldCount, ShapeTextView itemButton, ShapeTextView phoneButton, TextView tvRole, View divider, TextView tvName, TextView tvPhone) {
        // Views are stored in the order the subclass passes them, which is not their order in the
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.itemButton = itemButton;
        this.phoneButton = phoneButton;
        this.tvRole = tvRole;
        this.divider = divider;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

}
