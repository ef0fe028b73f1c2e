/*
 * Footer binding base with no fields of its own. Its constructor just forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBaseBinding extends ViewDataBinding {


    public FooterBaseBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }
}
