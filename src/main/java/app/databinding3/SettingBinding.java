/*
 * Holds the views of a settings screen for a subclass that binds them: an included toolbar
 * binding, a version label, a logout button, a divider and eleven row views. All of them are fixed
 * at construction, and the view model slot stays null here.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final TextView logoutButton;
    public final android.view.View rowAbout;

    public final android.view.View rowAccount;
    public final android.view.View rowClear;
    public final android.view.View rowFeedback;
    public final android.view.View rowHelp;
    public final android.view.View rowLanguage;
    public final android.view.View rowNotify;
    public final android.view.View rowPrivacy;
    public final android.view.View rowSearch;
    public final android.view.View rowTheme;
    public final android.view.View rowUpdate;
    public SettingViewModel viewModel;
    /**
     * The toolbar is the whole binding object of the included action bar layout, not a single
     * view.
     */
    public final app.common.ActionBarBinding toolbar;
    public final android.widget.TextView versionText;

    /**
     * The parameters start with the version text and end with the divider, an order that differs
     * from the field declarations above. A subclass must pass its views in this parameter order,
     * or the row fields receive the wrong views.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView versionText, android.view.View rowAccount, android.view.View rowPrivacy,
            android.view.View rowNotify, android.view.View rowClear, android.view.View rowAbout, android.view.View rowUpdate, android.view.View rowFeedback,
            android.view.View rowHelp, app.common.ActionBarBinding toolbar, TextView logoutButton, android.view.View rowTheme, android.view.View rowLanguage,
            android.view.View rowSearch, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.rowAccount = rowAccount;
        this.rowPrivacy = rowPrivacy;
        this.rowNotify = rowNotify;
        this.rowClear = rowClear;
        this.rowAbout = rowAbout;
        this.rowUpdate = rowUpdate;
        this.rowFeedback = rowFeedback;
        this.rowHelp = rowHelp;
        this.toolbar = toolbar;
        this.logoutButton = logoutButton;
        this.rowTheme = rowTheme;
        this.rowLanguage = rowLanguage;
        this.rowSearch = rowSearch;
        this.divider = divider;
    }
}
