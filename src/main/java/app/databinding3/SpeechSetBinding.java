/*
 * Abstract base binding for a screen with an included action bar, two buttons typed as plain View,
 * a header text and a SpeechSetVM variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.voice.SpeechSetVM;
import app.common.ActionBarBinding;

public abstract class SpeechSetBinding extends ViewDataBinding {

    /**
     * Stays null until assigned; the constructor only stores views.
     */
    public SpeechSetVM mViewModel;

    public final ActionBarBinding actionBar;
    public final View primaryButton;
    public final View secondaryButton;
    public final TextView tvHeader;

    /**
     * The buttons are typed as View, so any view type in the layout fits.
     */
    public SpeechSetBinding(Object bindingComponent, View root, int localFieldCount, ActionBarBinding actionBar, View primaryButton, View secondaryButton, TextView tvHeader) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvHeader = tvHeader;
    }

}
