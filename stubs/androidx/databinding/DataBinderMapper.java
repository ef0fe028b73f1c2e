// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is served only as an
// AAR that needs androidx libraries which are not served): what a module's generated
// DataBinderMapperImpl answers. getLayoutId answers 0 ("not a layout tag this mapper knows")
// unless a mapper overrides it; the app's decompiled module mappers mostly lost theirs.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public int getLayoutId(String tag) {
        return 0;
    }

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
