/*
 * Maps the base module's layouts to bindings. Four layouts are matched directly by layout id and
 * root tag. The common dialog layouts go through LAYOUT_IDS, where all six ids map to the single
 * DialogCommonBinding constant.
 */
package com.velvoria.android.ibase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.R;
import com.velvoria.android.ibase.databinding.DialogCommonBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOGCOMMON = 1;

    /**
     * 6 is only the initial capacity. Every entry maps to 1, so the table only tells whether a
     * layout is one of the common dialogs.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

    static {
        LAYOUT_IDS.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        LAYOUT_IDS.put(R.layout.dialog_common_type_0, LAYOUT_DIALOGCOMMON);
        LAYOUT_IDS.put(R.layout.dialog_common_type_1, LAYOUT_DIALOGCOMMON);
        LAYOUT_IDS.put(R.layout.dialog_common_type_2, LAYOUT_DIALOGCOMMON);
        LAYOUT_IDS.put(R.layout.dialog_common_type_3, LAYOUT_DIALOGCOMMON);
        LAYOUT_IDS.put(R.layout.dialog_common_type_5, LAYOUT_DIALOGCOMMON);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 公共标题栏 layout_action_bar（各页面 include 它）：无变量的 app.common.ActionBarBinding
        if (layoutId == R.layout.layout_action_bar && "layout/layout_action_bar_0".equals(view.getTag())) {
            return new app.common.ActionBarBinding(component, view);
        }
        // 开发者弹窗：切换接口地址、打开 app
        if (layoutId == R.layout.dialog_change_url && "layout/dialog_change_url_0".equals(view.getTag())) {
            return new app.common.ChangeUrlDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_change_url && "layout/item_change_url_0".equals(view.getTag())) {
            return new app.common.ChangeUrlItemBinding(component, view);
        }
        if (layoutId == R.layout.dialog_open_app && "layout/dialog_open_app_0".equals(view.getTag())) {
            return new app.common.OpenAppDialogBindingImpl(component, view);
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout with no root tag throws.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the dialog_common and dialog_common_type_1 tags build a binding. Any other tag
            // on a listed layout throws IllegalArgumentException.
            if ("layout/dialog_common_0".equals(tag) || "layout/dialog_common_type_1_0".equals(tag)) {
                return new DialogCommonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // View arrays always return null here.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
