/*
 * Abstract base binding for a list item showing amount, time, name and remark texts plus a status
 * image. It holds the row's WithdrawItemBean and the WithdrawHomeVM as bindable variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;

public abstract class WithdrawItemBinding extends ViewDataBinding {

    /**
     * Starts as null for each new binding; it must be assigned per row before use.
     */
    public WithdrawItemBean item;
    public WithdrawHomeVM vm;

    public final TextView amountText;
    public final TextView timeText;
    public final ImageView statusImage;
    public final TextView nameText;
    public final TextView remarkText;

    public WithdrawItemBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText, TextView timeText, ImageView statusImage, TextView nameText, TextView remarkText) {
        // localFieldCount is passed to ViewDataBinding, which reserves that many observable
        // registration slots.
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusImage = statusImage;
        this.nameText = nameText;
        this.remarkText = remarkText;
    }

}
