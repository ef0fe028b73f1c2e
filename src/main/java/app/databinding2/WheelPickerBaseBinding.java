/*
 * Base binding for a three-column wheel picker. The constructor receives three labels and three
 * NumberWheelView instances but only forwards the object, root and int to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public abstract class WheelPickerBaseBinding extends ViewDataBinding {
    public WheelPickerBaseBinding(Object obj, View view, int i10, TextView textView, NumberWheelView numberWheelView, TextView textView2, NumberWheelView numberWheelView2, TextView textView3, NumberWheelView numberWheelView3) {
        super(obj, view, i10);
    }
}
