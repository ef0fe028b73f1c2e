/*
 * Abstract base for a merchant list row. It keeps references to nine views, one of them a nested
 * RecyclerView, and declares the item and viewModel variables that subclasses set and bind.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.bean.MerchantListItem;
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;

/**
 * Base data binding for a merchant list item.
 */
public abstract class MerchantListItemBinding extends ViewDataBinding {

    public final ImageView logoView;

    public final View dividerView;

    public final View emptyView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView recyclerView;

    public final ImageView arrowView;

    public final TextView statusView;

    public final TextView actionView;

    /**
     * Both variables start as null, and this class never writes them.
     */
    public MerchantListItem item;

    public MerchantListVM viewModel;

    /**
     * Constructor to initialize the base class.
     * @param obj The binding component.
     * @param view The root view of the binding.
     * @param localFieldCount The number of observed local fields.
     */
    public MerchantListItemBinding(Object obj, View view, int localFieldCount,
                                      ImageView logoView,
                                      View dividerView,
                                      View emptyView,
                                      TextView titleView,
                                      TextView subtitleView,
                                      RecyclerView recyclerView,
                                      ImageView arrowView,
                                      TextView statusView,
                                      TextView actionView) {
        // The base class receives localFieldCount, the number of observables a subclass may
        // register; the nine views are then stored as passed.
        super(obj, view, localFieldCount);
        this.logoView = logoView;
        this.dividerView = dividerView;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.arrowView = arrowView;
        this.statusView = statusView;
        this.actionView = actionView;
    }
}
