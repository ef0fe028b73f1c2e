/*
 * Base view model for merchant info screens that show MerchantItem rows through data binding. Rows
 * are held in itemsObs, which is wrapped in a MergeObservableList for the list adapter. The
 * constructor builds item bindings that hand every row layout its position and this view model, so
 * layouts can call back into openButtonLink, showTipDialog and onContentClick. Subclasses choose
 * row layouts by overriding getItemLayoutRes and handle content taps by overriding onContentClick.
 */
package com.hs.niujuke.android.merchant.ui.merchantinfo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import ui.base.BaseRepository;
import ui.base.LoginEventHandler;

import dialog.CommonDialogFragment;

import com.hs.niujuke.android.merchant.bean.Button;
import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.bean.MerchantItem;
import com.velvoria.android.common.mvvm.CommonViewModel;

import app.util.ActivityUtils;
import app.util.Router;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public abstract class CommonMerchantVM<Event extends LoginEventHandler, Model extends BaseRepository> extends CommonViewModel<Event, Model> {

    public final ObservableArrayList<MerchantItem> itemsObs = new ObservableArrayList<MerchantItem>();
    /**
     * Built from itemsObs in a field initializer, so itemsObs must stay declared above it or
     * insertList would receive null.
     */
    public MergeObservableList<Object> itemBinding = new MergeObservableList<Object>().insertList(itemsObs);
    public OnItemBindClass<Object> itemBindClass;
    public OnItemBind<MerchantContent> contentBinding;
    public OnItemBind<Button> buttonBinding;
    public int selectedPosition;

    public final ObservableArrayList<MerchantItem> getItemsObs() {
        return itemsObs;
    }

    public final MergeObservableList<Object> getItemBinding() {
        return itemBinding;
    }

    public final OnItemBindClass<Object> getItemBindClass() {
        return itemBindClass;
    }

    public final OnItemBind<MerchantContent> getContentBinding() {
        return contentBinding;
    }

    public final OnItemBind<Button> getButtonBinding() {
        return buttonBinding;
    }

    /**
     * A missing link is passed to the router as an empty string rather than null.
     */
    public final void openButtonLink(View view, Button item) {
        Activity activity = ActivityUtils.getActivity(view);
        String link = item.getLink();
        if (link == null) {
            link = "";
        }
        Router.INSTANCE.navigate(activity, link, null, null);
    }

    /**
     * Does nothing by default; subclasses override it to handle content taps.
     */
    public void onContentClick(View view, MerchantContent item) {
    }

    /**
     * Shows the item's tip centered, dismissable by touching outside, with a single right-hand
     * confirm button. A null tip is shown as an empty message.
     */
    public final void showTipDialog(View view, MerchantContent item) {
        CommonDialogFragment.Builder builder = (new CommonDialogFragment.Builder(ActivityUtils.getActivity(view))).windowGravity(Gravity.CENTER).canceledOnTouchOutside(true).layoutType(0).textGravity(Gravity.CENTER);
        String tip = item.getTip();
        if (tip == null) {
            tip = "";
        }

        builder.messageText(tip).rightButtonText("确认").showDialog();
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Called from itemBindClass each time a MerchantItem row is bound, so a subclass override
     * applies to every row.
     */
    public int getItemLayoutRes(MerchantItem item) {
        // 标题为 "-1" 的条目使用另一种布局
        if ("-1".equals(item.getTitle())) {
            return R.layout.item_merchant_info_empty;
        } else {
            return R.layout.item_merchant_info;
        }
    }

    public CommonMerchantVM() {
        final CommonMerchantVM vm = this;
        // Each binding clears extras left from the previously bound item, then binds the row
        // layout to the item variable plus position and this view model.
        itemBindClass = (new OnItemBindClass<Object>())
                .map(MerchantItem.class, (itemBinding, position, item) -> {
                    itemBinding
                            .clearExtras()
                            .set(BR.item, vm.getItemLayoutRes(item))
                            .bindExtra(BR.position, position)
                            .bindExtra(BR.vm, vm);
                });
        // Content and button rows use fixed layouts and do not go through getItemLayoutRes.
        contentBinding = (itemBinding, position, item) -> {
            itemBinding
                    .clearExtras()
                    .set(BR.item, R.layout.item_item_merchant_info)
                    .bindExtra(BR.position, position)
                    .bindExtra(BR.vm, vm);
        };

        buttonBinding = (itemBinding, position, item) -> {
            itemBinding
                    .clearExtras()
                    .set(BR.item, R.layout.item_item_merchan_button_1)
                    .bindExtra(BR.position, position)
                    .bindExtra(BR.vm, vm);
        };
    }
}
