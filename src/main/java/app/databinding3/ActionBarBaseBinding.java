/*
 * Abstract binding base for a layout that includes an action bar. It keeps that included binding
 * in actionBar once the parent constructor has run.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;

public abstract class ActionBarBaseBinding extends ViewDataBinding {


    public final ActionBarBinding actionBar;


    public ActionBarBaseBinding(Object bindingComponent, View root, int localFieldCount, ActionBarBinding ActionBar) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = ActionBar;
    }

}
