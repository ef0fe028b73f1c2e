/*
 * Base binding for a layout with two RecyclerViews and an empty-state TextView. It stores the
 * three views handed in by a concrete subclass and exposes vm and item as plain fields, with no
 * setters or change tracking of its own.
 */
package app.merchant.binding;

import android.view.View;

public abstract class MerchantItemBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final androidx.recyclerview.widget.RecyclerView tabRecycler;
    public final android.widget.TextView emptyHint;
    // variables
    public com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM vm;
    public com.hs.niujuke.android.merchant.bean.MerchantItem item;

    public MerchantItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                        , androidx.recyclerview.widget.RecyclerView listRecycler
                                        , androidx.recyclerview.widget.RecyclerView tabRecycler
                                        , android.widget.TextView emptyHint
                                        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycler = listRecycler;
        this.tabRecycler = tabRecycler;
        this.emptyHint = emptyHint;
    }
}
