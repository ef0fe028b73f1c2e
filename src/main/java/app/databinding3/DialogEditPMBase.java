package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM;

public abstract class DialogEditPMBase extends ViewDataBinding {
    @NonNull
    public final TextView actionSet;
    @NonNull
    public final TextView actionSetSpace;
    @NonNull
    public final ImageView colseIcon;
    @NonNull
    public final TextView htmlHintLabel;
    @NonNull
    public final TextView htmlLabel;
    @NonNull
    public final TextView titleView;
    @Bindable
    public DialogEditPMVM viewModel;

    public DialogEditPMBase(Object context, View decorView, int solts, TextView actionSet, TextView actionSetSpace, ImageView colseIcon, TextView htmlHintLabel, TextView htmlLabel, TextView titleView) {
        super(context, decorView, solts);
        this.actionSet = actionSet;
        this.actionSetSpace = actionSetSpace;
        this.colseIcon = colseIcon;
        this.htmlHintLabel = htmlHintLabel;
        this.htmlLabel = htmlLabel;
        this.titleView = titleView;
    }
}
