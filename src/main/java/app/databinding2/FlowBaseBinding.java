/*
 * Holds the icon and label views of a tag flow layout along with its TagFlowViewModel, on top of
 * the data binding base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.FlowLayout;

import tags.TagFlowViewModel;

public abstract class FlowBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView labelText;
    public TagFlowViewModel viewModel;

    /**
     * The FlowLayout argument is accepted but not kept, so only the image and text views become
     * fields.
     */
    public FlowBaseBinding(Object obj, View view, int i10, FlowLayout flowLayout, ImageView imageView, TextView textView) {
        super(obj, view, i10);
        this.iconImage = imageView;
        this.labelText = textView;
    }

}
