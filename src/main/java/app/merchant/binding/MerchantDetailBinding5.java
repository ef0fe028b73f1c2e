/*
 * Abstract base for a store row binding that holds the views every subclass shares, plus three
 * variables: store, vm and position. The variables are public and mutable, and a subclass's
 * setters assign them; the constructor only keeps the views it is given.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.Store;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

public abstract class MerchantDetailBinding5 extends ViewDataBinding {

    public Store store;
    public final TextView categoryView;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutMiddle;

    public final ConstraintLayout layoutTop;

    public MerchantDetailVM vm;
    public Integer position;

    public final TextView storeNameView;

    /**
     * localFieldCount goes straight to ViewDataBinding and must equal the number of observable
     * slots the subclass registers.
     */
    public MerchantDetailBinding5(Object component, View root, int localFieldCount, TextView storeName, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, TextView category) {
        super(component, root, localFieldCount);
        this.storeNameView = storeName;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.categoryView = category;
    }
}
