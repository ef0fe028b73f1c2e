/*
 * Dialog view model for a single-choice filter list. initModel fills items from the FilterItem
 * list passed in the dialog arguments. itemBinding lays out each entry with
 * fans_filter_item_layout and hands it this view model. selectItem marks the chosen entry, posts
 * it on the mine_fans_filter bus key that MineFenSiActivity observes, and closes the dialog.
 */
package com.hs.niujuke.android.mine.ui.fensi;

import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import ui.base.BaseRepository;

import com.hs.niujuke.android.mine.bean.FilterItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;



public final class FansFilterDialogVM extends IBaseDialogViewModel<BaseRepository> {
    public OnItemBind<FilterItem> itemBinding;
    public final ObservableArrayList<FilterItem> items = new ObservableArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public FansFilterDialogVM() {
        FansFilterDialogVM viewModel = this;
        // The lambda routes each bind call through the static onBindItem and passes this view
        // model along.
        this.itemBinding = (binding, position, item) -> onBindItem(viewModel, binding, position, item);
    }

    public static final void onBindItem(FansFilterDialogVM viewModel, ItemBinding itemBinding, int position, FilterItem filterItem) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        // clearExtras drops the extras left from the previous item before vm is bound, so each row
        // gets its item as BR.item and this view model as BR.vm.
        itemBinding.clearExtras().set(BR.item, R.layout.fans_filter_item_layout).bindExtra(BR.vm, viewModel);
    }

    @Override
    public void initModel() {
        ArrayList arrayList;
        super.initModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            arrayList = arguments.getParcelableArrayList("filter_list");
        } else {
            arrayList = null;
        }
        // Missing arguments and a missing filter_list key both end here with an empty list, so
        // items simply stays empty.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        this.items.addAll(arrayList);
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final OnItemBind<FilterItem> getItemBinding() {
        return this.itemBinding;
    }

    public final ObservableArrayList<FilterItem> getItems() {
        return this.items;
    }

    public final void selectItem(FilterItem filterItem) {
        Intrinsics.checkNotNullParameter(filterItem, "item");
        Iterable<FilterItem> iterable = this.items;
        // Clears every flag first, so after the call only the chosen item's flag is true. For
        // example, with three items where the second was selected, choosing the third leaves only
        // the third set to true.
        for (FilterItem select : iterable) {
            select.isSelect().set(false);
        }
        filterItem.isSelect().set(true);
        // Posts the chosen item to observers of mine_fans_filter, then closes the dialog.
        LiveEventBus.get("mine_fans_filter", FilterItem.class).post(filterItem);
        dismissDialog();
    }
}
