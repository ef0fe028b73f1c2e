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
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView avatar;
    public final MySmartRefreshLayout refreshLayout;
    public final LinearLayout container;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView actionText;
    public MineFenSiViewModel mViewModel;

    public FenSiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, View divider, ImageView avatar, MySmartRefreshLayout refreshLayout, LinearLayout container, TextView nameText, TextView phoneText, TextView statusText, TextView countText, TextView timeText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.divider = divider;
        this.avatar = avatar;
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
        this.actionText = actionText;
    }
}
