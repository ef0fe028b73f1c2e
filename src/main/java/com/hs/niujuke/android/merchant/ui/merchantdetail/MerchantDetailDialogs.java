/*
 * Opens the merchant-detail picker dialogs through one shared DialogLauncher instance. Each method
 * builds a CommonDialogFragment with its own layout and view model class. It passes the data in a
 * bundle under the key "list", plus "isEdit" where an edit flag applies, and anchors the window at
 * the bottom with the same width and height ratios. The category picker first clears every
 * selection flag in the tree it is given. The operate-service picker writes a selection summary
 * back onto its ServiceListItem when the dialog is dismissed.
 */
package com.hs.niujuke.android.merchant.ui.merchantdetail;

import android.app.Activity;
import android.view.Gravity;

import androidx.core.os.BundleKt;

import dialog.CommonDialogFragment;

import com.hs.niujuke.android.merchant.bean.BrandCategory;
import com.hs.niujuke.android.merchant.bean.BrandSubCategory;
import com.hs.niujuke.android.merchant.bean.BrandSubSubCategory;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.bean.ServiceListItem;
import com.hs.niujuke.android.merchant.bean.ServiceListItemBase;

import java.util.List;

import kotlin.TuplesKt;

import com.hs.niujuke.android.R;

public final class MerchantDetailDialogs {

    /**
     * DialogLauncher has no fields, so one static instance is shared by all callers.
     */
    public static final DialogLauncher launcher = new DialogLauncher();

    public static final class DialogLauncher {
        public DialogLauncher() {
        }

        // editMode 默认为 true
        public final void showCategoryDialog(Activity activity, List<BrandCategory> list) {
            showCategoryDialog(activity, list, true);
        }

        /**
         * Clears the isSelectObs flag at all three category levels before opening, so the dialog
         * starts with nothing selected even if the same BrandCategory objects were used in an
         * earlier dialog. The list itself must be non-null because it is iterated directly; null
         * children at either lower level are skipped.
         */
        public final void showCategoryDialog(Activity activity, List<BrandCategory> list, boolean editMode) {
            for (BrandCategory brandId : list) {
                brandId.isSelectObs().set(false);
                Iterable<BrandSubCategory> children = brandId.getChildren();
                if (children != null) {
                    for (BrandSubCategory subCategory : children) {
                        subCategory.isSelectObs().set(false);
                        Iterable<BrandSubSubCategory> child = subCategory.getChildren();
                        if (child != null) {
                            for (BrandSubSubCategory subSubCategory : child) {
                                subSubCategory.isSelectObs().set(false);
                            }
                        }
                    }
                }
            }

            // The same list objects that were just reset go into the bundle together with the edit
            // flag, and the title text depends on editMode.
            new CommonDialogFragment.Builder(activity)
                    .titleText(editMode ? "选择类目" : "类目")
                    .layoutId(R.layout.dialog_merchant_select_categoty)
                    .withArguments(BundleKt.bundleOf(
                            TuplesKt.to("list", list),
                            TuplesKt.to("isEdit", editMode)
                    ))
                    .viewModelClass(DialogSelectCategoryVm.class)
                    .widthRatio(1.0)
                    .heightRatio(0.0)
                    .windowGravity(Gravity.BOTTOM)
                    .showDialog();
        }

        /**
         * Unlike the category picker, this and the other PlatformBean pickers set no title and
         * reset no selection state before opening.
         */
        public final void showSelectBrandDialog(Activity activity, List<? extends PlatformBean> list) {
            new CommonDialogFragment.Builder(activity)
                    .layoutId(R.layout.dialog_merchant_select_brand)
                    .withArguments(BundleKt.bundleOf(
                            TuplesKt.to("list", list)
                    ))
                    .viewModelClass(DialogSelectBrandVm.class)
                    .widthRatio(1.0)
                    .heightRatio(0.0)
                    .windowGravity(Gravity.BOTTOM)
                    .showDialog();
        }


        public final void showManagerTypeDialog(Activity activity, List<? extends PlatformBean> list) {
            new CommonDialogFragment.Builder(activity)
                    .layoutId(R.layout.dialog_merchant_select_manager_type)
                    .withArguments(BundleKt.bundleOf(
                            TuplesKt.to("list", list)
                    ))
                    .viewModelClass(DialogSelectManagerTypeVm.class)
                    .widthRatio(1.0)
                    .heightRatio(0.0)
                    .windowGravity(Gravity.BOTTOM)
                    .showDialog();
        }

        /**
         * bean supplies the dialog title and receives the summary on dismiss. A null bean gives a
         * null title, and the dismiss callback then changes nothing.
         */
        public final void showOperateServiceDialog(
                Activity activity,
                List<? extends ServiceListItemBase> list,
                boolean editMode,
                final ServiceListItem bean
        ) {
            new CommonDialogFragment.Builder(activity)
                    .layoutId(R.layout.dialog_merchant_select_operate_service)
                    .titleText(bean != null ? bean.getName() : null)
                    .withArguments(BundleKt.bundleOf(
                            TuplesKt.to("list", list),
                            TuplesKt.to("isEdit", editMode)
                    ))
                    .viewModelClass(DialogSelectOperateServiceVm.class)
                    .widthRatio(1.0)
                    .heightRatio(0.0)
                    .windowGravity(Gravity.BOTTOM)
                    .dismissCallback(() -> {
                        // The summary is recomputed only in edit mode; in read-only mode,
                        // dismissing leaves bean untouched.
                        if (editMode) {
                            // Counts selected entries in bean.getItems() at dismiss time, not in
                            // list, so the count reflects whatever isSelect state those items hold
                            // when the dialog closes.
                            int size = 0;

                            if (bean != null && bean.getItems() != null) {
                                for (ServiceListItemBase it : bean.getItems()) {
                                    if (it.isSelect()) {
                                        size = size + 1;
                                    }
                                }
                            }

                            // With no selection, the title goes back to the prompt text and the
                            // size label is emptied. Otherwise the title switches to the view text
                            // and the label shows the count, so three selected items give "已选3项".
                            // Each observable is null-checked on its own.
                            if (size == 0) {
                                if (bean != null && bean.getSelectServiceTitleObs() != null) {
                                    bean.getSelectServiceTitleObs().set("选择具体服务");
                                }
                                if (bean != null && bean.getSizeObs() != null) {
                                    bean.getSizeObs().set("");
                                }
                            } else {
                                if (bean != null && bean.getSelectServiceTitleObs() != null) {
                                    bean.getSelectServiceTitleObs().set("查看");
                                }
                                if (bean != null && bean.getSizeObs() != null) {
                                    bean.getSizeObs().set("已选" + size + "项");
                                }
                            }
                        }
                    })
                    .showDialog();
        }

        /**
         * Same setup as the other PlatformBean pickers, differing only in layout and view model
         * class.
         */
        public final void showPlatformDialog(Activity activity, List<? extends PlatformBean> list) {
            new CommonDialogFragment.Builder(activity)
                    .layoutId(R.layout.dialog_merchant_select_pl)
                    .withArguments(BundleKt.bundleOf(
                            TuplesKt.to("list", list)
                    ))
                    .viewModelClass(DialogSelectPlatformVm.class)
                    .widthRatio(1.0)
                    .heightRatio(0.0)
                    .windowGravity(Gravity.BOTTOM)
                    .showDialog();
        }

        public final void showStoreTypeDialog(Activity activity, List<? extends PlatformBean> list) {
            new CommonDialogFragment.Builder(activity)
                    .layoutId(R.layout.dialog_merchant_select_store)
                    .withArguments(BundleKt.bundleOf(
                            TuplesKt.to("list", list)
                    ))
                    .viewModelClass(DialogSelectStoreTypeVm.class)
                    .widthRatio(1.0)
                    .heightRatio(0.0)
                    .windowGravity(Gravity.BOTTOM)
                    .showDialog();
        }
    }
}
