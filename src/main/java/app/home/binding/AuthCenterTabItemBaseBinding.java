/*
 * Abstract base for the tab item binding: it keeps the avatar and name views that the subclass
 * passes in, plus the tab item, view model and position fields that the subclass's setters fill.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.home.bean.AuthCenterTabItem;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterVM;
import com.velvoria.android.common.view.CircleImageView;

public abstract class AuthCenterTabItemBaseBinding extends ViewDataBinding {

    public final CircleImageView ivAvatar;
    public final TextView tvName;
    public AuthCenterTabItem tabItem;
    public AuthCenterVM vm;
    public Integer pos;

    public AuthCenterTabItemBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }
}
