/*
 * A ConstraintLayout search bar that keeps its state in public ObservableField holders, which a
 * data-binding layout can read and write. Entered text flows through editTextObs, and
 * updateDeleteIcon derives deleteIconObs from it. onClearClick empties that text, then passes the
 * click on to the registered SearchClickListener. The binding and the listener are both supplied
 * from outside through setters.
 */
package app.search;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.databinding2.ShapeEditBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchBar extends ConstraintLayout {
    public ObservableField<Integer> bgStrokeWidthObs;
    public ObservableField<Integer> buttonPaddingHorizontalObs;
    public ObservableField<String> buttonTextObs;
    public ObservableField<Integer> buttonTextSizeObs;
    /**
     * Holds a View visibility constant, either GONE or VISIBLE, written by updateDeleteIcon.
     */
    public ObservableField<Integer> deleteIconObs = new ObservableField<>();
    public ObservableField<String> editTextObs = new ObservableField<>();
    public ObservableField<String> hintTextObs;

    public ShapeEditBaseBinding mBinding;
    public SearchClickListener mSearchBtnClickListener;

    public ObservableField<Boolean> getClearVisibleObs() {
        return clearVisibleObs;
    }

    public ObservableField<Boolean> clearVisibleObs;

    /**
     * Only this constructor exists, so it is the one used when the view is inflated with XML
     * attributes.
     */
    protected SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableField<Integer> getBgStrokeWidthObs() {
        return this.bgStrokeWidthObs;
    }

    public ObservableField<Integer> getButtonPaddingHorizontalObs() {
        return this.buttonPaddingHorizontalObs;
    }

    public ObservableField<String> getButtonTextObs() {
        return this.buttonTextObs;
    }

    public ObservableField<Integer> getButtonTextSizeObs() {
        return this.buttonTextSizeObs;
    }

    public ObservableField<Integer> getDeleteIcon() {
        return this.deleteIconObs;
    }

    public ObservableField<String> getEditTextObs() {
        return this.editTextObs;
    }

    public ObservableField<String> getHintTextObs() {
        return this.hintTextObs;
    }

    public ShapeEditBaseBinding getMBinding() {
        return this.mBinding;
    }

    public SearchClickListener getMSearchBtnClickListener() {
        return this.mSearchBtnClickListener;
    }

    /**
     * Null is rejected by the Kotlin check. Sets made through the new holder do not notify
     * callbacks registered on the previous one.
     */
    public void setDeleteIcon(ObservableField<Integer> observable) {
        Intrinsics.checkNotNullParameter(observable, "<set-?>");
        this.deleteIconObs = observable;
    }

    /**
     * Null is stored as "", so observers always receive a non-null string.
     */
    public void setEditContent(String content) {
        this.editTextObs.set(content == null ? "" : content);
    }

    public void setEditTextObs(ObservableField<String> observable) {
        Intrinsics.checkNotNullParameter(observable, "<set-?>");
        this.editTextObs = observable;
    }

    public void setMBinding(ShapeEditBaseBinding shapeEditBaseBinding) {
        this.mBinding = shapeEditBaseBinding;
    }

    public void setMSearchBtnClickListener(SearchClickListener searchClickListener) {
        this.mSearchBtnClickListener = searchClickListener;
    }

    /**
     * Visibility comes from the current editTextObs value, not from the Editable argument, so the
     * observable must already hold the new text. For example, "  " is blank and gives GONE, while
     * "a" gives VISIBLE.
     */
    public void updateDeleteIcon(Editable editable) {
        CharSequence text = this.editTextObs.get();
        boolean empty = false;
        if (text == null || StringsKt.isBlank(text)) {
            empty = true;
        }
        if (empty) {
            this.deleteIconObs.set(View.GONE);
        } else {
            this.deleteIconObs.set(View.VISIBLE);
        }
    }

    /**
     * The text is cleared before the listener runs, so the callback sees an empty editTextObs.
     * With no listener, only the text is cleared.
     */
    public void onClearClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.editTextObs.set("");
        SearchClickListener searchClickListener = this.mSearchBtnClickListener;
        if (searchClickListener != null) {
            searchClickListener.onClick(view);
        }
    }
}
