/*
 * Holds a dialog's left and right image views along with its JiSuFanOpenDialogVM, which stays null
 * until a subclass sets it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.JiSuFanOpenDialogVM;

public abstract class JiSuFanOpenDialogBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public JiSuFanOpenDialogVM viewModel;

    /**
     * imageView becomes the left image and imageView2 the right one.
     */
    public JiSuFanOpenDialogBinding(Object obj, View view, int i10, ImageView imageView, ImageView imageView2) {
        super(obj, view, i10);
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }
}
