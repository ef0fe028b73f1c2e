/*
 * Base binding for a screen layout. It holds final references to the inviter block, the tab
 * indicator, the back button, the MySmartRefreshLayout container, the filter row and five text
 * views, plus a MineFenSiViewModel variable. The constructor takes views that have already been
 * located and stores each one in a matching public field, so screen code can reach them without
 * lookups. Nothing here computes or updates view content; that is left to the concrete subclass's
 * executeBindings.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.fensi.MineFenSiViewModel;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class FenSiBinding extends ViewDataBinding {
    public final ConstraintLayout inviterLayout;
    public final View tabIndicator;
    public final ImageView backButton;
    public final MySmartRefreshLayout refreshLayout;
    public final LinearLayout filterLayout;
    public final TextView inviterName;
    public final TextView totalLabel;
    public final TextView firstTabPrimary;
    public final TextView firstTabSecondary;
    public final TextView secondTabPrimary;
    public final TextView thirdTabPrimary;
    public MineFenSiViewModel mViewModel;

    public FenSiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout inviterLayout, View tabIndicator, ImageView backButton, MySmartRefreshLayout refreshLayout, LinearLayout filterLayout, TextView inviterName, TextView totalLabel, TextView firstTabPrimary, TextView firstTabSecondary, TextView secondTabPrimary, TextView thirdTabPrimary) {
        // The ViewDataBinding constructor receives the binding component, the root view and the
        // number of observable slots that updateRegistration may later use. Java requires it to
        // run before any of the fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.inviterLayout = inviterLayout;
        this.tabIndicator = tabIndicator;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.filterLayout = filterLayout;
        this.inviterName = inviterName;
        this.totalLabel = totalLabel;
        this.firstTabPrimary = firstTabPrimary;
        this.firstTabSecondary = firstTabSecondary;
        this.secondTabPrimary = secondTabPrimary;
        this.thirdTabPrimary = thirdTabPrimary;
    }
}
