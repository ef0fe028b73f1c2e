/*
 * Abstract base for a scan-result binding that keeps the resultText view and a view model field
 * for subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.view.web.ScanTestResultViewModel;

public abstract class ScanTestResultBaseBinding extends ViewDataBinding {
    public final ShapeTextView resultText;
    public ScanTestResultViewModel mVm;

    /**
     * Only resultText is kept as a field; the titleText argument is not stored here.
     */
    public ScanTestResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView resultText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
    }
}
