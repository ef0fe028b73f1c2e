/*
 * Abstract binding base for a screen that shows a user's details with an included action bar. It
 * keeps the view model variable, two caption TextViews and the included action bar binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.mine.ui.downloaduserinfo.UserInfoDownLoadVM;

public abstract class UserInfoDownLoadBaseBinding extends ViewDataBinding {

    public UserInfoDownLoadVM viewModel;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ActionBarBinding actionBar;


    /**
     * titleView comes from the first TextView parameter, subtitleView from view3 and actionBar
     * from ActionBar.
     */
    public UserInfoDownLoadBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, View view2, TextView view3, ActionBarBinding ActionBar, ConstraintLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = view3;
        this.actionBar = ActionBar;
    }
}
