/*
 * Routes a layout resource id and its inflated root view to the generated binding class for that
 * layout. The static layoutIds table turns each resource id into a local number from 1 to 43.
 * getDataBinder switches on that number, checks the root view's tag and constructs the binding.
 * KeyNames turns binding variable ids back into their names. collectDependencies lists the mappers
 * of the libraries this module builds on, so layouts outside this table can be handled there.
 */
package com.hs.niujuke.android.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.merchant.binding.ItemMerchantButtonBinding;
import app.merchant.binding.ItemMerchantListBinding;
import app.merchant.binding.ItemPlatformBinding;
import app.merchant.binding.MerchantButtonBinding;
import app.merchant.binding.MerchantContentBinding;
import app.merchant.binding.MerchantContentItemBinding;
import app.merchant.binding.MerchantDetailBinding;
import app.merchant.binding.MerchantDetailBinding4;
import app.merchant.binding.MerchantDetailBinding6;
import app.merchant.binding.MerchantDetailBindingImpl;
import app.merchant.binding.MerchantDetailSelectOperateServiceBinding;
import app.merchant.binding.MerchantDetailSjdpinfoBinding;
import app.merchant.binding.MerchantDetailStoreBinding;
import app.merchant.binding.MerchantEditBinding;
import app.merchant.binding.MerchantInfoBinding;
import app.merchant.binding.MerchantInfoBindingImpl;
import app.merchant.binding.MerchantInfoEmptyBinding;
import app.merchant.binding.MerchantItemBinding;
import app.merchant.binding.MerchantItemBinding3;
import app.merchant.binding.MerchantListBinding2;
import app.merchant.binding.MerchantListTabItemBinding;
import app.merchant.binding.MerchantOpenAccountOneBinding;
import app.merchant.binding.MerchantPayBindingImpl;
import app.merchant.binding.MerchantPayItemBinding;
import app.merchant.binding.ManagerTypeDialogBinding;
import app.merchant.binding.DialogSelectBrandBinding2;
import app.merchant.binding.DialogSelectCategoryBinding;
import app.merchant.binding.DialogSelectCategoryBinding2;
import app.merchant.binding.DialogSelectOperateServiceBinding;
import app.merchant.binding.DialogSelectPlatformBinding3;
import app.merchant.binding.DialogSelectStoreTypeBinding;
import app.merchant.binding.OpenAccountBinding2;
import app.merchant.binding.OpenAccountBinding3;
import app.merchant.binding.OpenAccountBindingImpl;
import app.merchant.binding.OpenAccountFormBinding;
import app.merchant.binding.OpenAccountTwoBinding2;
import app.merchant.binding.OpenAccountTwoBinding3;
import app.merchant.binding.PlatformItemBinding2;
import app.merchant.binding.PlatformNameBinding;
import app.merchant.binding.ServiceItemBinding;
import app.merchant.binding.ServiceListItemBindingImpl;
import app.merchant.binding.StoreTypeItemBinding;
import app.merchant.binding.TipLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import com.hs.niujuke.android.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are local case numbers from 1 to 43. An id that is not in
     * the table reads back as 0, and getDataBinder uses that 0 to mean the layout is not one of
     * this mapper's.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Lookup table for binding variable ids, used only by convertBrIdToString.
     */
    public static class KeyNames {
        /**
         * Indexed by variable id from 0 to 9. Each value is the variable name as written in the
         * layouts.
         */
        public static final SparseArray<String> keyNames;

        static {
            // The initial capacity of 10 matches the ten entries that follow, so filling the array
            // does not grow it.
            keyNames = new SparseArray<>(10);
            // Id 0 is the data binding library's reserved _all entry, which stands for a change to
            // every property. The other names follow in alphabetical order.
            keyNames.put(0, "_all");
            keyNames.put(1, "activity");
            keyNames.put(2, "empty");
            keyNames.put(3, "error");
            keyNames.put(4, "footer");
            keyNames.put(5, "fragment");
            keyNames.put(6, "item");
            keyNames.put(7, "loading");
            keyNames.put(8, "pos");
            // "viewModel" has the highest id, 9. Any id above it has no name here.
            keyNames.put(9, "viewModel");
        }
    }

    /**
     * Returns a new list on each call with seven mappers: the library base adapters, two app
     * modules and four bindingcollectionadapter2 modules. Together with this class they cover the
     * layouts of the whole build.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the number of add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velvoria.android.common.DataBinderMapperImpl());
        result.add(new com.velvoria.android.ibase.DataBinderMapperImpl());
        // The four bindingcollectionadapter2 entries cover its core, paging, recyclerview and
        // viewpager2 artifacts, each with its own generated mapper.
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    static {
        // Runs once when the class loads, before any getDataBinder call can read the table. The
        // capacity of 43 equals the number of put calls.
        layoutIds = new SparseIntArray(43);
        // Numbering starts at 1 and not 0, because 0 is what the table returns for an id it does
        // not hold.
        layoutIds.put(R.layout.activity_merchant_detail, 1);
        layoutIds.put(R.layout.activity_merchant_info, 2);
        layoutIds.put(R.layout.activity_merchant_pay, 3);
        layoutIds.put(R.layout.activity_open_account_info, 4);
        layoutIds.put(R.layout.activity_open_account_one, 5);
        layoutIds.put(R.layout.dialog_merchant_select_brand, 6);
        layoutIds.put(R.layout.dialog_merchant_select_categoty, 7);
        layoutIds.put(R.layout.dialog_merchant_select_manager_type, 8);
        layoutIds.put(R.layout.dialog_merchant_select_operate_service, 9);
        layoutIds.put(R.layout.dialog_merchant_select_pl, 10);
        layoutIds.put(R.layout.dialog_merchant_select_store, 11);
        // Number 12 is the module's only fragment layout. Numbers 1 to 5 are activity layouts and
        // 6 to 11 are dialog layouts.
        layoutIds.put(R.layout.fragment_merchant_list, 12);
        // Numbers 13 to 34 are list item layouts, and 35 to 43 are merchant_detail section
        // layouts. The numbers follow the alphabetical order of the layout names.
        layoutIds.put(R.layout.item_item_merchan_button, 13);
        layoutIds.put(R.layout.item_item_merchan_button_1, 14);
        layoutIds.put(R.layout.item_item_merchant_info, 15);
        layoutIds.put(R.layout.item_item_merchant_info1, 16);
        layoutIds.put(R.layout.item_item_merchant_info_service, 17);
        layoutIds.put(R.layout.item_item_merchant_service, 18);
        layoutIds.put(R.layout.item_merchant_detail_category_right, 19);
        layoutIds.put(R.layout.item_merchant_detail_select_brand, 20);
        layoutIds.put(R.layout.item_merchant_detail_select_manager_type, 21);
        layoutIds.put(R.layout.item_merchant_detail_select_operate_service, 22);
        layoutIds.put(R.layout.item_merchant_detail_select_pl, 23);
        layoutIds.put(R.layout.item_merchant_detail_select_store_type, 24);
        layoutIds.put(R.layout.item_merchant_detail_shop, 25);
        layoutIds.put(R.layout.item_merchant_info, 26);
        layoutIds.put(R.layout.item_merchant_info_empty, 27);
        layoutIds.put(R.layout.item_merchant_info_pay, 28);
        layoutIds.put(R.layout.item_merchant_info_pay_top, 29);
        layoutIds.put(R.layout.item_merchant_info_service, 30);
        layoutIds.put(R.layout.item_merchant_info_service_empty, 31);
        layoutIds.put(R.layout.item_merchant_list, 32);
        layoutIds.put(R.layout.item_merchant_list_tab, 33);
        layoutIds.put(R.layout.item_open_account_info, 34);
        layoutIds.put(R.layout.merchant_detail_frinfo, 35);
        layoutIds.put(R.layout.merchant_detail_pay_info, 36);
        layoutIds.put(R.layout.merchant_detail_pp, 37);
        layoutIds.put(R.layout.merchant_detail_qiye_info, 38);
        layoutIds.put(R.layout.merchant_detail_s_type, 39);
        layoutIds.put(R.layout.merchant_detail_sjdpinfo, 40);
        layoutIds.put(R.layout.merchant_detail_yjjyzinfo, 41);
        layoutIds.put(R.layout.merchant_detail_yyzz, 42);
        // The last entry is 43. It must match the highest case label in getDataBinder.
        layoutIds.put(R.layout.merchant_detail_zen_zhi_service, 43);
    }

    /**
     * Resolves the local number first, then requires a tag on the root view, then compares that
     * tag with the one expected for the layout. Example: R.layout.item_merchant_list reads back as
     * 32. A root view tagged "layout/item_merchant_list_0" then gets an ItemMerchantListBinding. A
     * view with any other tag throws IllegalArgumentException, and the message shows the tag it
     * received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another module
        // gives 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A number of 0 skips the checks and falls through to the null return at the end.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this mapper, so views
            // from other modules are never checked here.
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag fails with a RuntimeException instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 43 either returns a binding or throws. Only the null return
            // after the switch is shared. The binding class names do not follow the layout names,
            // so the case number alone decides which class is built.
            switch (localizedLayoutId) {
                // Each tag has the form "layout/" + layout name + "_0". It is compared with
                // equals, so case and spelling must match exactly.
                case 1: {
                    if ("layout/activity_merchant_detail_0".equals(tag)) {
                        return new MerchantDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_detail is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_merchant_info_0".equals(tag)) {
                        return new MerchantInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_info is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_merchant_pay_0".equals(tag)) {
                        return new MerchantPayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_pay is invalid. Received: " + tag);
                }
                // Case 4, activity_open_account_info, builds OpenAccountTwoBinding2, and case 5
                // builds OpenAccountBinding2. Neither class name is the layout's own name.
                case 4: {
                    if ("layout/activity_open_account_info_0".equals(tag)) {
                        return new OpenAccountTwoBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_account_info is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_open_account_one_0".equals(tag)) {
                        return new OpenAccountBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_account_one is invalid. Received: " + tag);
                }
                // Cases 6 to 11 are the dialog layouts. Each builds its own binding class, such as
                // DialogSelectBrandBinding2 for dialog_merchant_select_brand.
                case 6: {
                    if ("layout/dialog_merchant_select_brand_0".equals(tag)) {
                        return new DialogSelectBrandBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_merchant_select_brand is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/dialog_merchant_select_categoty_0".equals(tag)) {
                        return new DialogSelectCategoryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_merchant_select_categoty is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/dialog_merchant_select_manager_type_0".equals(tag)) {
                        return new ManagerTypeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_merchant_select_manager_type is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/dialog_merchant_select_operate_service_0".equals(tag)) {
                        return new DialogSelectOperateServiceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_merchant_select_operate_service is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/dialog_merchant_select_pl_0".equals(tag)) {
                        return new DialogSelectPlatformBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_merchant_select_pl is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/dialog_merchant_select_store_0".equals(tag)) {
                        return new DialogSelectStoreTypeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_merchant_select_store is invalid. Received: " + tag);
                }
                // The fragment layout gets MerchantListBinding2.
                case 12: {
                    if ("layout/fragment_merchant_list_0".equals(tag)) {
                        return new MerchantListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchant_list is invalid. Received: " + tag);
                }
                // Cases 13 and 14 share the item_item_merchan_button prefix, but they expect
                // different tags and build different classes. Case 14 needs the tag
                // "layout/item_item_merchan_button_1_0".
                case 13: {
                    if ("layout/item_item_merchan_button_0".equals(tag)) {
                        return new ItemMerchantButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_merchan_button is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/item_item_merchan_button_1_0".equals(tag)) {
                        return new MerchantButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_merchan_button_1 is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_item_merchant_info_0".equals(tag)) {
                        return new MerchantContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_merchant_info is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/item_item_merchant_info1_0".equals(tag)) {
                        return new MerchantContentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_merchant_info1 is invalid. Received: " + tag);
                }
                // Case 17 returns ServiceListItemBindingImpl directly, one of several Impl classes
                // built in this switch, alongside cases 3, 30, 42 and 43.
                case 17: {
                    if ("layout/item_item_merchant_info_service_0".equals(tag)) {
                        return new ServiceListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_merchant_info_service is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/item_item_merchant_service_0".equals(tag)) {
                        return new ServiceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_merchant_service is invalid. Received: " + tag);
                }
                // Case 19 is an item layout, but it builds DialogSelectCategoryBinding. The
                // DialogSelectCategoryBinding2 class belongs to case 7.
                case 19: {
                    if ("layout/item_merchant_detail_category_right_0".equals(tag)) {
                        return new DialogSelectCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_detail_category_right is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/item_merchant_detail_select_brand_0".equals(tag)) {
                        return new ItemPlatformBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_detail_select_brand is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/item_merchant_detail_select_manager_type_0".equals(tag)) {
                        return new PlatformItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_detail_select_manager_type is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/item_merchant_detail_select_operate_service_0".equals(tag)) {
                        return new MerchantDetailSelectOperateServiceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_detail_select_operate_service is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/item_merchant_detail_select_pl_0".equals(tag)) {
                        return new PlatformNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_detail_select_pl is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/item_merchant_detail_select_store_type_0".equals(tag)) {
                        return new StoreTypeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_detail_select_store_type is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/item_merchant_detail_shop_0".equals(tag)) {
                        return new MerchantDetailStoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_detail_shop is invalid. Received: " + tag);
                }
                // Case 26 builds MerchantItemBinding3, and case 29 builds MerchantItemBinding.
                case 26: {
                    if ("layout/item_merchant_info_0".equals(tag)) {
                        return new MerchantItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_info is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/item_merchant_info_empty_0".equals(tag)) {
                        return new MerchantInfoEmptyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_info_empty is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/item_merchant_info_pay_0".equals(tag)) {
                        return new MerchantPayItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_info_pay is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/item_merchant_info_pay_top_0".equals(tag)) {
                        return new MerchantItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_info_pay_top is invalid. Received: " + tag);
                }
                // Case 30, item_merchant_info_service, builds MerchantInfoBindingImpl. Case 2,
                // activity_merchant_info, builds MerchantInfoBinding.
                case 30: {
                    if ("layout/item_merchant_info_service_0".equals(tag)) {
                        return new MerchantInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_info_service is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/item_merchant_info_service_empty_0".equals(tag)) {
                        return new TipLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_info_service_empty is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/item_merchant_list_0".equals(tag)) {
                        return new ItemMerchantListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_list is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/item_merchant_list_tab_0".equals(tag)) {
                        return new MerchantListTabItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant_list_tab is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/item_open_account_info_0".equals(tag)) {
                        return new OpenAccountTwoBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_account_info is invalid. Received: " + tag);
                }
                // Cases 35 to 43 are the merchant_detail section layouts. Each tag keeps the
                // layout's own name, for example "layout/merchant_detail_sjdpinfo_0" for case 40.
                case 35: {
                    if ("layout/merchant_detail_frinfo_0".equals(tag)) {
                        return new MerchantOpenAccountOneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_frinfo is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/merchant_detail_pay_info_0".equals(tag)) {
                        return new MerchantDetailBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_pay_info is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/merchant_detail_pp_0".equals(tag)) {
                        return new MerchantEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_pp is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/merchant_detail_qiye_info_0".equals(tag)) {
                        return new MerchantDetailBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_qiye_info is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/merchant_detail_s_type_0".equals(tag)) {
                        return new OpenAccountBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_s_type is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/merchant_detail_sjdpinfo_0".equals(tag)) {
                        return new MerchantDetailSjdpinfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_sjdpinfo is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/merchant_detail_yjjyzinfo_0".equals(tag)) {
                        return new OpenAccountFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_yjjyzinfo is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/merchant_detail_yyzz_0".equals(tag)) {
                        return new OpenAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_yyzz is invalid. Received: " + tag);
                }
                // Case 43 is the highest number in layoutIds. A table entry above 43 would match
                // no case and would reach the null return.
                case 43: {
                    if ("layout/merchant_detail_zen_zhi_service_0".equals(tag)) {
                        return new MerchantDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_detail_zen_zhi_service is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout that layoutIds does not hold. The null return tells the caller
        // that this mapper does not handle the layout.
        return null;
    }

    /**
     * Overload for a layout made of several root views, for example one built from a merge
     * element. A null or empty array returns null at once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // The same table lookup as the single-view overload. A number of 0 goes straight to the
        // null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag on a mapped layout throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null. No binding class is built for a
        // multi-view layout.
        return null;
    }

    /**
     * Turns a binding variable id into its name. For example, 6 gives "item" and 9 gives
     * "viewModel".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 9 gives
        // null.
        return KeyNames.keyNames.get(localId);
    }
}
