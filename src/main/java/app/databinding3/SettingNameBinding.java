/*
 * Abstract binding base for a name-setting screen. It keeps an edit text and an included
 * ActionBarBinding fixed at construction, plus a view model field that is null until assigned;
 * subclasses pass these views and their observable slot count.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.setting.settingname.SettingNameVM;

public abstract class SettingNameBinding extends ViewDataBinding {


    public SettingNameVM settingNameViewModel;
    public final AppCompatEditText nameEdit;
    public final ActionBarBinding counterView;

    public SettingNameBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText nameEdit, ActionBarBinding counterView) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.counterView = counterView;
    }
}
