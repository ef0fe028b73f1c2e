/*
 * Abstract base binding for the open-account info screen that holds the looked-up views and one
 * OpenAccountTwoVM variable. A subclass finds each view in the inflated layout and passes it to
 * the constructor, which stores it in a final field. The references are therefore fixed for the
 * binding's life, and subclasses bind values into them without looking views up again. vm is not
 * set here and stays null until assigned.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountTwoVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

/**
 * 开户信息页（activity_open_account_info）的绑定基类
 */
public abstract class OpenAccountTwoBinding extends ViewDataBinding {
    public final TextView publicAccountText;
    public final TextView publicAccountStatus;
    public final TextView receiptAccountText;
    public final TextView receiptAccountStatus;
    public final ConstraintLayout infoLayout;
    public final ImageView currentAccountImage;
    /**
     * actionBar is the nested binding of an included layout, not a plain View, so its own views
     * are reached through it.
     */
    public final ActionBarBinding actionBar;
    /**
     * submitView and topTipView are typed as ShapeTextView, so code reaching them through these
     * fields gets that type without a cast.
     */
    public final ShapeTextView submitView;
    public final RecyclerView serviceRecycler;
    public final TextView customerServiceTitleView;
    public final TextView customerServiceSubTitleView;
    public final TextView currentAccountTitleView;
    public final TextView currentAccountSubTitleView;
    public final ShapeTextView topTipView;
    public final TextView certTitleView;
    public final View customerServiceDivider;
    /**
     * This field is not final and the constructor does not set it, so code reading vm must expect
     * null until a setter or caller fills it.
     */
    public OpenAccountTwoVM vm;

    public OpenAccountTwoBinding(Object bindingComponent, View root, int localFieldCount, TextView publicAccountText,
                                 TextView publicAccountStatus, TextView receiptAccountText, TextView receiptAccountStatus,
                                 ConstraintLayout infoLayout, ImageView currentAccountImage, ActionBarBinding actionBar,
                                 ShapeTextView submitView, RecyclerView serviceRecycler, TextView customerServiceTitleView,
                                 TextView customerServiceSubTitleView, TextView currentAccountTitleView,
                                 TextView currentAccountSubTitleView, ShapeTextView topTipView, TextView certTitleView,
                                 View customerServiceDivider) {
        // localFieldCount sizes ViewDataBinding's table of observed fields that a subclass
        // registers with updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.publicAccountText = publicAccountText;
        this.publicAccountStatus = publicAccountStatus;
        this.receiptAccountText = receiptAccountText;
        this.receiptAccountStatus = receiptAccountStatus;
        this.infoLayout = infoLayout;
        this.currentAccountImage = currentAccountImage;
        this.actionBar = actionBar;
        this.submitView = submitView;
        this.serviceRecycler = serviceRecycler;
        this.customerServiceTitleView = customerServiceTitleView;
        this.customerServiceSubTitleView = customerServiceSubTitleView;
        this.currentAccountTitleView = currentAccountTitleView;
        this.currentAccountSubTitleView = currentAccountSubTitleView;
        this.topTipView = topTipView;
        this.certTitleView = certTitleView;
        this.customerServiceDivider = customerServiceDivider;
    }
}
