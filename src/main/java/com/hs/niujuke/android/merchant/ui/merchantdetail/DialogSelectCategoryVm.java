/*
 * Drives a two-level category picker that shows either the top-level categories or the children of
 * one category in the same visibleItems list, with level telling which (0 for top, 1 for
 * children). onShow loads categories from the "list" argument, seeds each observable flag from the
 * bean's plain select flag and reopens the saved choice. Row taps go to selectItem, and
 * selectCategory copies the observable flags into the plain flags and posts the category event
 * that the detail activity listens to.
 */
package com.hs.niujuke.android.merchant.ui.merchantdetail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ui.base.BaseRepository;

import com.hs.niujuke.android.merchant.bean.BrandCategory;
import com.hs.niujuke.android.merchant.bean.BrandSubCategory;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import event.EventKeys;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;

import kotlin.text.StringsKt;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

// 选择类目弹窗
public final class DialogSelectCategoryVm extends IBaseDialogViewModel<BaseRepository> {
    /**
     * Read from the "isEdit" argument, defaulting to true; when it is not true, selectItem ignores
     * taps and onShow opens the saved children read-only.
     */
    public ObservableField<Boolean> editable = new ObservableField<>(true);
    public ObservableField<Integer> level = new ObservableField<>(0);//一级列表还是二级列表
    /**
     * The placeholder "请选择" here and in subCategoryName doubles as the not-yet-chosen marker that
     * selectCategory checks.
     */
    public ObservableField<String> categoryName = new ObservableField<>("请选择");
    public ObservableArrayList<BrandCategory> categories = new ObservableArrayList<>();

    public OnItemBind<PlatformBean> itemBinding = (itemBinding, position, brand) -> {
        itemBinding.clearExtras()
                .set(BR.item, R.layout.item_merchant_detail_category_right)
                .bindExtra(BR.position, position)
                .bindExtra(BR.vm, DialogSelectCategoryVm.this);
    };
    public ObservableField<String> subCategoryName = new ObservableField<>("请选择");

    public ObservableArrayList<PlatformBean> visibleItems = new ObservableArrayList<>();
    /**
     * Index into categories of the parent whose children are shown; selectItem and onShow set it,
     * and showSecondLevel and selectCategory read it.
     */
    public int selectedPosition;


   public final ObservableField<Integer> getLevel(){
        return this.level;
    }

    public final ObservableField<String> getCategoryName(){
        return this.categoryName;
    }

    public final ObservableArrayList<PlatformBean> getVisibleItems() {
        return visibleItems;
    }


    public final OnItemBind<PlatformBean> getItemBinding() {
        return itemBinding;
    }

    public final ObservableField<String> getSubCategoryName() {
        return subCategoryName;
    }

    public final ObservableField<Boolean> getEditable() {
        return editable;
    }

    /**
     * Returns to the top list and clears both flags on every category and child, then posts the
     * category event so the activity refreshes its names.
     */
    public void resetSelection(View view){
        level.set(0);
        visibleItems.clear();
        visibleItems.addAll(categories);
        for (BrandCategory category : categories) {
            category.isSelectObs().set(false);
            category.setSelect(false);
            List<BrandSubCategory> list = category.getChildren();
            if(list != null){
                for (BrandSubCategory b : list) {
                    b.setSelect(false);
                    b.isSelectObs().set(false);
                }
            }
        }

        //通知更新类目
        LiveEventBus.get(EventKeys.INSTANCE.getCategoryEvent(), boolean.class).post(true);
    }

    public final void selectItem(PlatformBean item) {
        // Read before any flag changes, so it tells whether the tapped top-level row was already
        // chosen.
        boolean isSelect = Boolean.TRUE.equals(item.isSelectObs().get());
        if(!Intrinsics.areEqual(editable.get(),true)){
            return;
        }
        if(!Intrinsics.areEqual(level.get(),0)){//二级
            // At the children level each tap toggles one row, and subCategoryName is rebuilt by
            // joining the names of all selected visible rows with commas: rows A and C selected
            // gives "A,C", and none restores "请选择".
            item.isSelectObs().set(!(boolean)item.isSelectObs().get());
            subCategoryName.set("");
            for (PlatformBean visibleItem : visibleItems) {
                if(Intrinsics.areEqual(visibleItem.isSelectObs().get(),true)){
                    if(subCategoryName.get() == null || StringsKt.isBlank(subCategoryName.get())){
                        subCategoryName.set(visibleItem.getName());
                    }else{
                        subCategoryName.set(subCategoryName.get() + ","+visibleItem.getName());
                    }
                }
            }
            if(subCategoryName.get() == null || StringsKt.isBlank(subCategoryName.get())){
                subCategoryName.set("请选择");
            }
        }else{//一级
            level.set(1);
            String name = item.getName();
            categoryName.set(name != null ? name : "");
            // A newly chosen parent clears the other top-level flags, while tapping the current
            // parent leaves its flags as they are.
            if(!Intrinsics.areEqual(item.isSelectObs().get(),true)){

                for (PlatformBean visibleItem : visibleItems) {
                    visibleItem.isSelectObs().set(false);
                }

                item.isSelectObs().set(true);

            }

            // Scans the top list, which is still shown here, for the marked row; marking the third
            // category sets selectedPosition to 2.
            int i = 0;
            for (PlatformBean visibleItem : visibleItems) {
                if( Intrinsics.areEqual(visibleItem.isSelectObs().get(),true)){
                    selectedPosition = i;
                }
                i++;
            }

            if(item instanceof  BrandCategory){
                visibleItems.clear();

                List<BrandSubCategory> list = ((BrandCategory)item).getChildren();
                if(list != null){
                    visibleItems.addAll(list);

                    // Children of a newly chosen parent start unticked, while reopening the
                    // current parent keeps their earlier ticks.
                    if(!isSelect){
                        for (PlatformBean visibleItem : visibleItems) {
                            visibleItem.isSelectObs().set(false);
                        }
                    }
                }

            }
        }
    }

    public final void showTopLevel(){
        level.set(0);
        visibleItems.clear();
        visibleItems.addAll(categories);
        Intrinsics.areEqual(editable.get(),true);

    }

    /**
     * Acts only when editing is off, which is how onShow shows the saved parent's children without
     * going through selectItem.
     */
    public final void showSecondLevel(){
        if(Intrinsics.areEqual(editable.get(),true)){
            return;
        }
        level.set(1);
        List<BrandSubCategory> secondLevel = categories.get(selectedPosition).getChildren();
        if(secondLevel != null){
            visibleItems.clear();
            visibleItems.addAll(secondLevel);
        }


    }

    public void selectCategory(View v) {
        boolean b = false;

        // At the children level, if at least one child is ticked, the parent at selectedPosition
        // becomes the only selected category, the event is posted and the dialog closes; otherwise
        // a toast asks for a child.
        if( Intrinsics.areEqual(level.get(),1)){
            for (PlatformBean visibleItem : visibleItems) {
                boolean selected = Intrinsics.areEqual(visibleItem.isSelectObs().get(),true);
                if(selected){
                    b = true;
                    visibleItem.setSelect(true);
                }else{
                    visibleItem.setSelect(false);
                }
            }

            if(b){
                for (BrandCategory category : categories) {
                    category.setSelect(false);
                    category.isSelectObs().set(false);
                }
                categories.get(selectedPosition).isSelectObs().set(true);
                categories.get(selectedPosition).setSelect(true);
                LiveEventBus.get(EventKeys.INSTANCE.getCategoryEvent(), boolean.class).post(true);
                dismissDialog();
            }else{
                ToastUtil.showToast("请先选择二级类目");
            }
        }else{
            // On the top list nothing is committed; the toast names whichever placeholder is still
            // showing, checking first-level before second-level.
            if(Intrinsics.areEqual(categoryName.get() , "请选择")){
                ToastUtil.showToast("请先选择一级类目");
            }else if(Intrinsics.areEqual(subCategoryName.get() , "请选择")){
                ToastUtil.showToast("请先选择二级类目");
            }
        }

    }
    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    @Override
    public void onShow() {
        super.onShow();
        Bundle bundle = getArguments();
        editable.set(bundle != null ? bundle.getBoolean("isEdit", true) : true);
        Bundle arguments = getArguments();
        ArrayList<BrandCategory> list = null;
        if (arguments != null) {
            list = arguments.getParcelableArrayList("list");
        }
        categories.addAll(list == null ? new ArrayList<BrandCategory>() : list);
        visibleItems.clear();
        visibleItems.addAll(categories);
        int i = 0;
        // For a saved category in edit mode, selectItem runs as a tap on an already-true flag.
        // Sibling flags and the restored child ticks are kept, and selectedPosition is recomputed.
        for (BrandCategory category : categories) {
            category.isSelectObs().set(category.isSelect());
            if(category.getChildren() != null){
                for ( BrandSubCategory b: category.getChildren()) {
                    b.isSelectObs().set(b.isSelect());
                }
            }

            if(category.isSelect()){
                selectedPosition = i;
                if(Intrinsics.areEqual(editable.get(),true)){
                    selectItem(category);
                }else{
                    showSecondLevel();
                }

            }
            i++;
        }

    }
}
