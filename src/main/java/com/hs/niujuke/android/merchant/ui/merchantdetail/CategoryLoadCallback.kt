/*
 * Acts as a function that receives loaded categories: it saves them on the store, makes that store
 * the view model's current store, then opens the category dialog for the view's activity.
 */
package com.hs.niujuke.android.merchant.ui.merchantdetail

import android.view.View
import app.util.ActivityUtils
import com.hs.niujuke.android.merchant.bean.BrandCategory
import com.hs.niujuke.android.merchant.bean.Store

class CategoryLoadCallback(val store: Store, val vm: MerchantDetailVM, val view: View) : (ArrayList<BrandCategory>) -> Unit {
    override fun invoke(categories: ArrayList<BrandCategory>) {
        store.categoryList = categories
        vm.currentStore = store
        MerchantDetailDialogs.launcher.showCategoryDialog(ActivityUtils.getActivity(view), categories)
    }
}
