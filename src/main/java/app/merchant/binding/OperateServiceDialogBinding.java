/*
 * Abstract base for a dialog binding that pairs a list with a title, subtitle, footer text and an
 * icon, holding a typed reference to each view and a field for its view model.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectOperateServiceVm;

public abstract class OperateServiceDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public DialogSelectOperateServiceVm vm;

    /**
     * The arguments come in layout order (title, icon, subtitle, list, footer) and are stored by
     * role; localFieldCount is passed to ViewDataBinding unchanged.
     */
    public OperateServiceDialogBinding(Object component, View root, int localFieldCount, TextView title, ImageView icon, TextView subtitle, RecyclerView list, TextView footer) {
        super(component, root, localFieldCount);
        this.titleText = title;
        this.icon = icon;
        this.subtitleText = subtitle;
        this.list = list;
        this.footerText = footer;
    }

}
