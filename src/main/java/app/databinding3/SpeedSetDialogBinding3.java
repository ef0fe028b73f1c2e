/*
 * Abstract binding base that holds two mutable variables, an option and a view model, both null
 * until assigned; it adds no views and only forwards its constructor arguments.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.Option;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.SpeedSetDialogVM;

public abstract class SpeedSetDialogBinding3 extends ViewDataBinding {


    public Option option;

    public SpeedSetDialogVM speedSetViewModel;

    public SpeedSetDialogBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
