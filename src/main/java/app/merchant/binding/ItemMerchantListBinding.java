/*
 * Binds one merchant row. The base class MerchantListItemBinding holds most views plus the item
 * and viewModel variables, and this class adds seven more views and the dirty-flag logic. setItem
 * and setVm store a value, mark a bit and request a rebind. executeBindings then reads
 * MerchantListItem fields into locals and applies them to text, images and visibility. It applies
 * constant AutoLayout sizes only on full invalidation, and hands the item's button list to a
 * nested RecyclerView whose item layout comes from the view model. No observables are registered,
 * so edits inside the item need setItem or invalidateAll to appear.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.hs.niujuke.android.merchant.bean.Button;
import com.hs.niujuke.android.merchant.bean.MerchantListItem;
import com.hs.niujuke.android.merchant.bean.Store;
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;
import com.velvoria.android.common.view.shape.ShapeLinearLayout;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;
import ui.view.ViewStyleAdapter;

import java.util.List;

public class ItemMerchantListBinding extends MerchantListItemBinding
{
    /**
     * Both are null: mapBindings gets no included layouts and no extra id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public final ShapeLinearLayout itemLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView tagText;
    public final ImageView logoImage;
    public final ImageView arrowImage;
    public long dirtyFlags;

    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMerchantListBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings fills 16 slots. Slots 0, 8 and 10 to 14 are kept by this class, and the
        // other nine go to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemMerchantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (View)bindings[5], (View)bindings[9],
                (TextView)bindings[3], (TextView)bindings[4], (RecyclerView)bindings[15], (ImageView)bindings[6],
                (TextView)bindings[7], (TextView)bindings[2]);
        // Set to -1 right after super so every bit is pending until invalidateAll narrows it to
        // the full-invalidation bit.
        this.dirtyFlags = -1L;

        // Each looked-up view has its tag cleared so the layout's binding tags do not stay on the
        // views; the root then receives this binding's tag.
        this.logoView.setTag(null);
        this.dividerView.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (ShapeLinearLayout)bindings[10];
        this.itemLayout.setTag(null);
        this.nameText = (TextView)bindings[11];
        this.nameText.setTag(null);
        this.priceText = (TextView)bindings[12];
        this.priceText.setTag(null);
        this.tagText = (TextView)bindings[13];
        this.tagText.setTag(null);
        this.logoImage = (ImageView)bindings[14];
        this.logoImage.setTag(null);
        this.arrowImage = (ImageView)bindings[8];
        this.arrowImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        this.arrowView.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 4 means full invalidation, 1 is item and 2 is vm. With bit 4 set,
            // executeBindings enters both the item block (mask 5) and the constant layout block
            // (mask 4).
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        // Unknown ids return false. Known ids go through the public setters, so they also notify
        // property listeners.
        if (BR.item == variableId)
        {
            this.setItem((MerchantListItem)value);
        }
        else
        {
            if (BR.vm != variableId)
                return false;

            this.setVm((MerchantListVM)value);
        }

        return true;
    }

    public void setItem(MerchantListItem item)
    {
        this.item = item;
        synchronized (this)
        {
            this.dirtyFlags |= 1L;
        }
        // Tells observers of this binding, which is itself observable, that item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVm(MerchantListVM vm)
    {
        this.viewModel = vm;
        synchronized (this)
        {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter racing with this pass sets its bit again
        // for a later pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These defaults apply whenever the item block is skipped or item is null: texts become
        // null, booleans false and colours 0.
        String imageUrl = null;
        String name = null;
        boolean needRight = false;
        int rightVisible = 0;
        boolean needPrice = false;
        CharSequence price = null;
        String phone = null;
        String plIcon = null;
        List<Store> stores = null;
        String certName = null;
        Button tag = null;
        String tagText = null;
        boolean showStore = false;
        int textColor = 0;
        int backgroundColor = 0;
        int rightSize = 0;
        int storeCount = 0;
        String logoUrl = null;
        List buttons = null;
        OnItemBind<Button> buttonBinding = null;

        MerchantListItem item = this.item;
        MerchantListVM viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0L) {
            // Item-derived values are computed only when the item changed or everything was
            // invalidated.
            if ((dirtyFlags & 5L) != 0L) {
                // With a null item all of these stay at their defaults, so the row binds empty
                // texts with needRight, needPrice and showStore false.
                if (item != null) {
                    imageUrl = item.getImageUrl();
                    name = item.getStoreName();
                    phone = item.getPhone();
                    plIcon = item.getPlIcon();
                    needRight = item.isShowOriginPrice();
                    price = item.returnOriginPrice();
                    stores = item.getStoreList();
                    certName = item.getCertName();
                    tag = item.getTag();
                    showStore = item.returnIsShowStoreInfo();
                }

                if ((dirtyFlags & 5L) != 0L) {
                    rightSize = showStore ? 16 : 8;
                    dirtyFlags |= (long)rightSize;
                }

                if (stores != null) {
                    // A null store list counts as zero stores.
                    storeCount = stores.size();
                }

                // Without a tag, the action text is null and both colours stay 0.
                if (tag != null) {
                    tagText = tag.getTitle();
                    backgroundColor = tag.returnBackColor();
                    textColor = tag.returnTextColor();
                }

                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so hiding the store icon keeps its
                // space in the layout.
                rightVisible = showStore ? 0 : 4;
                // For example, two or more stores set needPrice, which later drives arrowImage;
                // one store or none leaves it false.
                needPrice = storeCount > 1;
            }

            // The buttons and the item binding are read on any change, including a vm-only change,
            // because the nested adapter below needs both.
            buttons = item == null ? null : item.getButtonList();
            if (viewModel != null) {
                buttonBinding = viewModel.getButtonBinding();
            }
            // On a vm-only pass imageUrl is still null, but the logo load that uses logoUrl runs
            // only under mask 5, so the logo is not cleared.
            logoUrl = imageUrl;
        }


        // Item-dependent view updates run under the same mask as the item block above.
        if ((dirtyFlags & 5L) != 0L) {
            ImageBindings.loadImage(this.logoView, logoUrl);
            // needRight controls both itemLayout and logoImage, while the price text is set
            // whatever the visibility.
            ViewBindings.setVisible(this.itemLayout, needRight);
            TextViewBindingAdapter.setText(this.priceText, price);
            ViewBindings.setVisible(this.logoImage, needRight);
            ViewBindings.setVisible(this.arrowImage, needPrice);
            TextViewBindingAdapter.setText(this.titleView, certName);
            TextViewBindingAdapter.setText(this.subtitleView, phone);
            this.arrowView.setVisibility(rightVisible);
            // arrowView takes rightVisible and also loads plIcon, so the image is loaded even when
            // the view is invisible.
            ImageBindings.loadImage(this.arrowView, plIcon);
            TextViewBindingAdapter.setText(this.statusView, name);
            TextViewBindingAdapter.setText(this.actionView, tagText);
            this.actionView.setTextColor(textColor);
            // Only the tag's background colour varies here; every other shape argument is
            // constant.
            ViewStyleAdapter.setShapeBackground(this.actionView, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, backgroundColor, 0, false, 0, 0.0F);
        }

        // These sizes are constants, so they are applied only on full invalidation (bit 4), not on
        // every item or vm change.
        if ((dirtyFlags & 4L) != 0L) {
            AutoLayout.applyToView(this.logoView, 128, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.emptyView, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.itemLayout, 0, 40, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 3, 8, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, false);
            AutoLayout.applyToView(this.priceText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.tagText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, false);
            AutoLayout.applyToView(this.logoImage, 0, 6, 0, 0, 0, 0, 0, 0, 4, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.arrowImage, 28, 28, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.subtitleView, 0, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(this.recyclerView, 0, 56, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.arrowView, 56, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.statusView, 0, 72, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(this.actionView, 0, 32, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 22, 0, 0, false);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The guard avoids calling ItemBinding.of with null when no vm is set. The null
            // trailing arguments mean no custom adapter, item ids, view holder factory or diff
            // config.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, buttonBinding != null ? ItemBinding.of(buttonBinding) : null, buttons, null, null, null, null);
        }

    }
}
