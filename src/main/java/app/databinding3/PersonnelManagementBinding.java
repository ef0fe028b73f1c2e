/*
 * Abstract data-binding holder for a personnel management screen. The constructor takes the
 * inflated views in a fixed parameter order and stores them in final fields. It exposes two tab
 * title/count pairs, a list, an add button, a bottom bar and an included toolbar binding.
 * Subclasses supply the binding logic, with mViewModel holding the view model they bind against.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class PersonnelManagementBinding extends ViewDataBinding {

    public final TextView firstTabCount;

    public final TextView firstTabTitle;

    /**
     * Unlike the view fields this is mutable and is not set by the constructor, so it stays null
     * until assigned after construction.
     */
    public PersonnelManagementVM mViewModel;

    public final TextView secondTabTitle;

    public final RecyclerView recyclerView;

    public final ShapeTextView addButton;

    public final ActionBarBinding toolbarBinding;

    public final TextView secondTabCount;

    public final View bottomBar;

    /**
     * Parameter order does not follow field order: textView becomes firstTabCount, textView2
     * firstTabTitle and textView3 secondTabCount. Callers must therefore pass views by position
     * exactly as listed.
     */
    public PersonnelManagementBinding(Object obj, View view, int i2,
                                      ShapeTextView shapeTextView, View view2, ActionBarBinding actionBarBinding,
                                      TextView textView3, TextView secondTabTitle, RecyclerView recyclerView,
                                      MySmartRefreshLayout mySmartRefreshLayout, TextView textView, TextView textView2,
                                      View layoutStart
    ) {
        super(obj, view, i2);
        this.firstTabCount = textView;
        this.firstTabTitle = textView2;
        this.addButton = shapeTextView;
        this.bottomBar = view2;
        this.toolbarBinding = actionBarBinding;
        this.secondTabCount = textView3;
        this.secondTabTitle = secondTabTitle;
        this.recyclerView = recyclerView;
    }

}
