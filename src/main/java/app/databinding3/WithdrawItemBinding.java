package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;

public abstract class WithdrawItemBinding extends ViewDataBinding {

    public WithdrawItemBean item;
    public WithdrawHomeVM vm;

    public final TextView amountText;
    public final TextView timeText;
    public final ImageView errorImage;
    public final TextView errorText;
    public final TextView statusText;

    public WithdrawItemBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText, TextView timeText, ImageView errorImage, TextView errorText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.timeText = timeText;
        this.errorImage = errorImage;
        this.errorText = errorText;
        this.statusText = statusText;
    }

}
