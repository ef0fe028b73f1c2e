/*
 * Abstract data binding base for a screen with an included action bar binding, a container, title
 * and count text, an empty-state layout and a ViewPager2, plus the InviteVM variable that concrete
 * subclasses set and read when binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.invite.InviteVM;

public abstract class InviteBinding extends ViewDataBinding {
    public final ActionBarBinding actionBarBinding;
    public final ConstraintLayout layoutContainer;
    public final TextView titleText;
    public final ConstraintLayout emptyLayout;
    public final TextView countText;
    public final ViewPager2 viewPager;
    public InviteVM viewModel;

    /**
     * localFieldCount goes to ViewDataBinding to size the observable slots a subclass may
     * register; the view references come from the subclass's mapped bindings array.
     */
    public InviteBinding(Object bindingComponent, View root, int localFieldCount, ActionBarBinding actionBarBinding, ConstraintLayout layoutContainer, TextView titleText, ConstraintLayout emptyLayout, TextView countText, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.actionBarBinding = actionBarBinding;
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.countText = countText;
        this.viewPager = viewPager;
    }
}
