/*
 * Binds a list-row layout to a MineFenSiItemBean and a MineFenSiViewModel. The row shows avatar,
 * identity icon, name and time text, fills a nested RecyclerView with the item's infos using the
 * view model's item binding, and sends a debounced row click to openDetail. dirtyFlags holds three
 * bits: 0x1 for a new item, 0x2 for a new view model and 0x4 for a full rebind. Setters only set
 * bits and request a rebind. executeBindings then clears the mask, refreshes text and images on
 * 0x1 or 0x4, applies fixed layout on 0x4 only, and resets the list adapter on any bit.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;






import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;
import binding.view.ImageBindings;

import com.hs.niujuke.android.mine.bean.MineFenSiItemBean;
import com.hs.niujuke.android.mine.bean.ShouYiBean;
import com.hs.niujuke.android.mine.ui.fensi.MineFenSiViewModel;
import com.velvoria.android.common.view.CircleImageView;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import java.util.List;


public class ItemMineFenSiBinding extends FensiItemBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ShapeConstraintLayout itemLayout;
    public final TextView timeText;
    public final TextView statusText;
    public final RecyclerView infoRecycler;
    public final View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 item set, 0x2 view model set, 0x4 full rebind. Guarded by synchronized(this).
     */
    public long dirtyFlags;

    public ItemMineFenSiBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the number of tagged views; the other constructor reads indexes 0–7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public ItemMineFenSiBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observable slots: this row watches no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, view, 0, (CircleImageView) objects[1], (ImageView) objects[2], (View) objects[6], (TextView) objects[3]);
        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        this.genderIcon.setTag(null);
        this.divider.setTag(null);
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) objects[0];
        this.itemLayout = shapeConstraintLayout;
        shapeConstraintLayout.setTag(null);
        TextView textView = (TextView) objects[4];
        this.timeText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objects[5];
        this.statusText = textView2;
        textView2.setTag(null);
        RecyclerView recyclerView = (RecyclerView) objects[7];
        this.infoRecycler = recyclerView;
        recyclerView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        this.itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MineFenSiItemBean item = this.item;
        MineFenSiViewModel viewModel = this.viewModel;
        OnItemBind<ShouYiBean> infoBinding = null;
        Object avatarSource = null;
        // Any of the three bits means the nested list must be rebuilt with the current item and
        // view model.
        long listDirty = 7L & dirtyFlags;
        String identityIcon;
        String createTimeText;
        String name;
        List infos;
        if (listDirty != 0L) {
            String avatarUrl;
            // Row text and images depend only on the item, so they are read when 0x1 or 0x4 is set
            // and the item is non-null; otherwise they stay null.
            if ((dirtyFlags & 5L) != 0L && item != null) {
                avatarUrl = item.getAvatar();
                identityIcon = item.getIdentity_icon();
                createTimeText = item.getCreate_time_text();
                name = item.getName();
            } else {
                avatarUrl = null;
                identityIcon = null;
                createTimeText = null;
                name = null;
            }
            // Infos are read even when only the view model changed, because the adapter reset
            // below needs both the list and the item binding.
            infos = item != null ? item.getInfos() : null;
            if (viewModel != null) {
                infoBinding = viewModel.getShouYiBinding();
                avatarSource = infoBinding;
            }
            avatarSource = avatarUrl;
        } else {
            infoBinding = null;
            identityIcon = null;
            createTimeText = null;
            name = null;
            infos = null;
        }
        long initialBinding = 4L & dirtyFlags;
        // The accent colour is looked up only on the full pass, the only time the status
        // background uses it.
        int statusColor = initialBinding != 0L ? getColorFromResource(getRoot(), R.color.mine_accent_color) : 0;
        if ((dirtyFlags & 5L) != 0L) {
            // avatarSource holds avatarUrl at this point, so the avatar loads the item's avatar
            // URL, or null when there is no item.
            ImageBindings.loadImage(avatar, avatarSource);
            ImageBindings.loadImage(genderIcon, identityIcon);
            TextViewBindingAdapter.setText(timeText, createTimeText);
            TextViewBindingAdapter.setText(nameText, name);
        }
        if (initialBinding != 0L) {
            AutoLayout.applyToView(avatar, 64, 64, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(genderIcon, 64, 32, 0, 0, 0, 0, 0, 4, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(divider, 0, 1, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            // A single ClickHandler with id 1 covers the whole row.
            ViewClickBinder.setDebouncedClickListener(itemLayout, itemClickListener);
            AutoLayout.applyToView(itemLayout, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 24, 0, 0, 0, 0, 24, 8, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(timeText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(statusText, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 18, 0, 0, 24, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(statusText, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, statusColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(infoRecycler, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if (listDirty != 0L) {
            // Rebuilds the adapter on every pass with any bit set, using the view model's
            // OnItemBind to choose each info's layout.
            BindingRecyclerViewAdapters.setAdapter(infoRecycler, ItemBinding.of(infoBinding), infos, null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment to 0x4 makes the next pass do layout, colour and adapter setup, and it
            // also satisfies the 0x5 text mask.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to map and no change ever
        // triggers a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the item and view-model variables; any other id returns false.
        if (BR.item == variableId) {
            setItem((MineFenSiItemBean) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((MineFenSiViewModel) variable);
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // There is only one click source, so sourceId is not checked. The current item, possibly
        // null, goes to openDetail only when a view model is set.
        MineFenSiItemBean mineFenSiItemBean = this.item;
        MineFenSiViewModel mineFenSiViewModel = this.viewModel;
        if ((mineFenSiViewModel != null ? 1 : 0) != 0) {
            mineFenSiViewModel.openDetail(mineFenSiItemBean);
        }
    }

    /**
     * Marks bit 0x1 so the next pass refreshes row text, images and the nested list.
     */
    public void setItem(MineFenSiItemBean item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which rebuilds the nested adapter with the new model's item binding but
     * leaves row text untouched.
     */
    public void setViewModel(MineFenSiViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
