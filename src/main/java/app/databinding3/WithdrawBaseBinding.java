/*
 * Abstract data-binding base for a withdraw screen that holds the included action bar binding, an
 * amount EditText, label and value text views, an icon, dividers and layouts, plus a WithdrawVM
 * variable. A subclass passes each view in parameter order after the root and observed-field
 * count. The first three arguments go to ViewDataBinding and the rest are stored in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawVM;

public abstract class WithdrawBaseBinding extends ViewDataBinding {

	// views
	public final View bottomDivider;
	public final EditText amountEdit;
	public final LinearLayout formLayout;
	public final ImageView iconView;
	public final TextView labelView;
	public final ActionBarBinding actionBar;
	public final TextView valueView;
	public final View divider;
	public final ConstraintLayout rootLayout;
	// variables
	public WithdrawVM viewModel;
	/**
	 * The parameter order differs from the order the fields are declared in, so subclasses must
	 * supply views by these parameter positions.
	 */
	public WithdrawBaseBinding(Object bindingComponent, View root,
		int localFieldCount
		 , app.common.ActionBarBinding actionBar
		 , android.view.View divider
		 , androidx.constraintlayout.widget.ConstraintLayout rootLayout
		 , android.widget.EditText amountEdit
		 , android.widget.ImageView iconView
		 , android.view.View bottomDivider
		 , android.widget.LinearLayout formLayout
		 , android.widget.TextView labelView
		 , android.widget.TextView valueView
		) {
		super(bindingComponent, root, localFieldCount);
		this.actionBar = actionBar;
		this.divider = divider;
		this.rootLayout = rootLayout;
		this.amountEdit = amountEdit;
		this.iconView = iconView;
		this.bottomDivider = bottomDivider;
		this.formLayout = formLayout;
		this.labelView = labelView;
		this.valueView = valueView;
	}
}
