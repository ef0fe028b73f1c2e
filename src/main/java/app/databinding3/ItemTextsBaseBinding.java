/*
 * Abstract binding base that holds six TextViews, arranged as three label and value pairs, for a
 * text item layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextsBaseBinding extends ViewDataBinding {

    public final TextView firstLabel;

    public final TextView firstValue;

    public final TextView secondLabel;

    public final TextView secondValue;

    public final TextView thirdLabel;

    public final TextView thirdValue;


    /**
     * The parameters are taken by position: memberName becomes firstLabel, content becomes
     * firstValue, stateValue becomes secondLabel, overdueName becomes secondValue, orderCount
     * becomes thirdLabel and workerTitle becomes thirdValue.
     */
    public ItemTextsBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView memberName, TextView content, TextView stateValue, TextView overdueName, TextView orderCount, TextView workerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.firstLabel = memberName;
        this.firstValue = content;
        this.secondLabel = stateValue;
        this.secondValue = overdueName;
        this.thirdLabel = orderCount;
        this.thirdValue = workerTitle;
    }

}
