package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.mine.ui.voice.appset.PhoneBrandDialogVM;

public abstract class PhoneBrandDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView brandList;
    public final TextView bottomText;
    public PhoneBrandDialogVM vm;

    public PhoneBrandDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView titleText,
                                   RecyclerView brandList,
                                   TextView bottomText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.brandList = brandList;
        this.bottomText = bottomText;
    }
}
