/*
 * Maps this module's four layouts to their binding classes. LAYOUT_IDS first translates a layout
 * id into a local constant. The root view's tag is then checked against the expected layout tag
 * before the binding is built.
 */
package com.hs.niujuke.android.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.R;
import com.hs.niujuke.android.databinding.ActivitySplashBinding;
import com.hs.niujuke.android.databinding.DialogPrivacyBinding;
import com.hs.niujuke.android.databinding.MainBinding;
import com.hs.niujuke.android.databinding.TabIndicatorBinding;

/**
 * 应用模块自身布局的数据绑定映射
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSPLASH = 1;
    private static final int LAYOUT_DIALOGPRIVACY = 2;
    private static final int LAYOUT_TABINDICATOR = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;

    /**
     * SparseIntArray.get returns 0 for a missing key. The local constants therefore start at 1,
     * and 0 means the layout is not handled here.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        LAYOUT_IDS.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
        LAYOUT_IDS.put(R.layout.tab_indicator, LAYOUT_TABINDICATOR);
        LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.tab_indicator maps to 3 and builds a TabIndicatorBinding only if
        // the tag equals layout/tab_indicator_0.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    // A tag from any other layout variant throws, with the received tag in the
                    // message.
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_DIALOGPRIVACY:
                    if ("layout/dialog_privacy_0".equals(tag)) {
                        return new DialogPrivacyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
                case LAYOUT_TABINDICATOR:
                    if ("layout/tab_indicator_0".equals(tag)) {
                        return new TabIndicatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_indicator is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
        }
        // null tells the merged mapper that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots, passed as a View array, always return null here.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable-name lookup is provided; every id gives null.
        return null;
    }
}
