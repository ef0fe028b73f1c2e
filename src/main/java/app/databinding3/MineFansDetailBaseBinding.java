/*
 * Abstract binding base for a detail screen that stores the included action bar binding, an avatar
 * pair, a container, a divider and a name text handed in by a subclass. It also exposes a view
 * model field for the subclass to set.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.fensi.MineFansDetailVM;
import com.velvoria.android.common.view.CircleImageView;

import app.common.ActionBarBinding;

public abstract class MineFansDetailBaseBinding extends ViewDataBinding {

    public MineFansDetailVM viewModel;
    public final ActionBarBinding actionBar;
    public final CircleImageView avatar;
    public final ImageView avatarImage;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView nameText;

    /**
     * The arguments come in a different order from the field declarations; each one is assigned to
     * the field of the same type and role.
     */
    public MineFansDetailBaseBinding(Object bindingComponent, View rootView, int localFieldCount, ActionBarBinding actionBar, ConstraintLayout container, ImageView avatarImage, CircleImageView avatar, View divider, TextView nameText) {
        super(bindingComponent, rootView, localFieldCount);
        this.actionBar = actionBar;
        this.container = container;
        this.avatarImage = avatarImage;
        this.avatar = avatar;
        this.divider = divider;
        this.nameText = nameText;
    }
}
