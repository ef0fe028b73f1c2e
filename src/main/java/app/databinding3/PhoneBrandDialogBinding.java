/*
 * Base binding for a phone-brand dialog: it holds two text views and a RecyclerView given by a
 * subclass, plus a vm field that the subclass sets.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.mine.ui.voice.appset.PhoneBrandDialogVM;

public abstract class PhoneBrandDialogBinding extends ViewDataBinding {
    public final TextView bottomText;
    public final RecyclerView brandList;
    public final TextView tipText;
    public PhoneBrandDialogVM vm;

    public PhoneBrandDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView bottomText,
                                   RecyclerView brandList,
                                   TextView tipText) {
        // The views are stored exactly as given; all binding work is left to the subclass.
        super(bindingComponent, root, localFieldCount);
        this.bottomText = bottomText;
        this.brandList = brandList;
        this.tipText = tipText;
    }
}
