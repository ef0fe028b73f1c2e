/*
 * Maps this module's three data-binding layouts to their generated binding classes. LAYOUT_IDS
 * turns a layout resource id into a local index from 1 to 3; the root view's tag is then checked
 * against the expected layout tag string, and the matching binding is built. Unknown ids return
 * null. getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString names
 * binding variable ids, and collectDependencies lists the mappers of the libraries this module
 * uses.
 */
package com.hs.niujuke.android.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BindCodeBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.DialogCodeInfoBinding;

import com.hs.niujuke.android.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a resource id to a local index. SparseIntArray.get returns 0 for absent keys, so 0 is
     * never used as an index and means "not ours".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    static {
        LAYOUT_IDS.put(R.layout.activity_bind_code, 1);
        LAYOUT_IDS.put(R.layout.activity_login, 2);
        LAYOUT_IDS.put(R.layout.dialog_code_info, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velvoria.android.common.DataBinderMapperImpl());
        result.add(new com.velvoria.android.ibase.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Binding views are identified by their tag, so an untagged root throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the exact tag builds the binding; a view tagged for a different layout
                    // throws instead of falling through.
                    if("layout/activity_bind_code_0".equals(tag)) {
                        return new BindCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_code is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_code_info_0".equals(tag)) {
                        return new DialogCodeInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_code_info is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id that is not in LAYOUT_IDS.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For a known id the only outcome other than null is the exception for an untagged first
        // view; no binding is built from a view array.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a tag not in the table, maps to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 9, because SparseArray.get yields null for absent
        // keys.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Table from binding variable id to name. Ids are the positions of the names in alphabetical
     * order, with 0 for _all.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "empty");
            sKeys.put(3, "error");
            sKeys.put(4, "footer");
            sKeys.put(5, "fragment");
            sKeys.put(6, "item");
            sKeys.put(7, "loading");
            sKeys.put(8, "pos");
            sKeys.put(9, "viewModel");
        }
    }

    /**
     * Table from tag to layout resource id, the inverse of the tags checked in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_bind_code_0", R.layout.activity_bind_code);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/dialog_code_info_0", R.layout.dialog_code_info);
        }
    }
}
