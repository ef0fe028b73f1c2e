/*
 * Abstract binding base that keeps the views a concrete settings binding pulls out of its layout,
 * together with the included action bar binding and a settable view model field. The subclass
 * passes the views in from the slots that mapBindings fills. The constructor stores ten of them as
 * final fields, while the app bar and scroll view are taken as parameters and kept in no field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetVM;

import app.common.ActionBarBinding;

public abstract class VoiceSetBaseBinding extends ViewDataBinding {

    public VoiceSetVM viewModel;
    public final ActionBarBinding actionBar;
    public final View bottomDivider;
    public final ConstraintLayout contentContainer;
    public final TextView titleText;
    public final Switch enableSwitch;
    public final ViewPager2 pager;
    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    public final View statusBarSpacer;
    public final ConstraintLayout tabContainer;

    /**
     * The parameter order follows the subclass's call rather than the field order, so a new view
     * must be added to both in matching positions.
     */
    public VoiceSetBaseBinding(Object bindingComponent, View rootView, int localFieldCount, ActionBarBinding actionBar, AppBarLayout appBar, View statusBarSpacer, View bottomDivider, ConstraintLayout tabContainer, ConstraintLayout contentContainer, ImageView backIcon, RecyclerView recyclerView, NestedScrollView scrollView, TextView titleText, ViewPager2 pager, Switch enableSwitch) {
        super(bindingComponent, rootView, localFieldCount);
        this.actionBar = actionBar;
        this.bottomDivider = bottomDivider;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
        this.pager = pager;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.statusBarSpacer = statusBarSpacer;
        this.tabContainer = tabContainer;
    }
}
