/*
 * Declares the views of an invite screen for data binding: an included action bar binding, two
 * constraint layouts and a ViewPager2. The constructor stores them after ViewDataBinding setup.
 * InviteShopBindingImpl fills them from mapped bindings and binds them against the viewModel
 * field.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.invite.InviteShopVM;

public abstract class InviteShopBinding extends ViewDataBinding {

  public InviteShopVM viewModel;

  public final ActionBarBinding actionBar;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout headerLayout;

  public final ViewPager2 pager;

  public InviteShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding actionBar, ConstraintLayout containerLayout, ConstraintLayout headerLayout,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.pager = pager;
  }
}
