/*
 * Abstract data-binding base that holds the tab item, list position and view model; the header
 * binding's setters fill these public fields and read them back while binding and on click.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.AuthCenterTabItem;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;

public abstract class AuthCenterBaseBinding extends ViewDataBinding {

    public AuthCenterTabItem tabItem;
    public Integer pos;
    public AuthCenterVM vm;

    public AuthCenterBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
