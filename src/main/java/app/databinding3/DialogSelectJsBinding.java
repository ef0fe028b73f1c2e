package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogSelectJSVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public abstract class DialogSelectJsBinding extends ViewDataBinding {

    public DialogSelectJSVM vm;

    public final ImageView iconImage1;
    public final ShapeTextView confirmButton;
    public final TextView titleText;
    public final OptionWheelLayout pickerLayout;

    public DialogSelectJsBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage1, ShapeTextView confirmButton, TextView titleText, OptionWheelLayout pickerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage1 = iconImage1;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.pickerLayout = pickerLayout;
    }

}
