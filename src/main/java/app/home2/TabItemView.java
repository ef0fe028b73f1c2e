/*
 * Provides a LinearLayout tab cell that inflates tab_indicator through data binding and binds
 * itself as the layout's tab variable. It exposes ObservableFields for the title, the selected and
 * unselected icons, the selected state, a fallback drawable and a big-icon flag. Every constructor
 * runs through the three-argument one, which sets a default fallback drawable and attaches the
 * inflated root. The title and MainTabBean constructors then fill in the fields. Overriding
 * setSelected keeps selectObs in step with the view's own selected state.
 */
package app.home2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.util.ActivityUtils;

import com.hs.niujuke.android.databinding.TabIndicatorBinding;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.app.ui.MainTab;
import com.velvoria.android.ibase.bean.MainTabBean;

import androidx.core.content.ContextCompat;

public final class TabItemView extends LinearLayout {

    public TabIndicatorBinding mBind;
    public ObservableField<String> titleObs = new ObservableField<>("");
    public ObservableField<Object> unSelectIconObs = new ObservableField<>();
    public ObservableField<Object> selectIconObs = new ObservableField<>();
    public ObservableField<Boolean> selectObs = new ObservableField<>(false);
    public ObservableField<Drawable> errorIvObs = new ObservableField<>();
    /**
     * Starts null, unlike selectObs, which starts false; only the MainTabBean constructor sets it.
     */
    public ObservableField<Boolean> bigIvObs = new ObservableField<>();


    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The default fallback drawable comes from the first MainTab entry, so MainTab must have
        // at least one value.
        errorIvObs.set(ContextCompat.getDrawable(ActivityUtils.getContext(this),
                MainTab.values()[0].getIconRes()));
        // Inflated with attachToRoot false, so the root is added explicitly further down as this
        // layout's child.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_indicator, this, false);
        if (mBind != null) {
            // data binding variable id of the layout's view variable
            mBind.setVariable(BR.tab, this);
        }
        if (mBind != null) {
            // Evaluates the bindings at once so the first layout pass already shows the current
            // field values.
            mBind.executePendingBindings();
        }
        addView(mBind != null ? mBind.getRoot() : null);
        isSelected();

    }


    /**
     * The same icon object fills both the unselected and the selected slot, so this tab looks the
     * same in either state.
     */
    public TabItemView(Context context, String title, Object ic) {
        this(context);
        titleObs.set(title);
        unSelectIconObs.set(ic);
        selectIconObs.set(ic);
    }


    public TabItemView(Context context, int pos, MainTabBean tabBean) {
        this(context);
        bigIvObs.set(tabBean.isBigIv());
        unSelectIconObs.set(tabBean.getUnSelectIcon());
        selectIconObs.set(tabBean.getSelectIcon());
        // Replaces the default fallback with the icon of the MainTab at pos, so pos must be below
        // MainTab.values().length or the array access throws.
        errorIvObs.set(ContextCompat.getDrawable(ActivityUtils.getContext(this),
                MainTab.values()[pos].getIconRes()));
        titleObs.set(tabBean.getTitle());


    }

    public final ObservableField<Boolean> getBigIvObs() {
        return this.bigIvObs;
    }

    public final ObservableField<Boolean> getSelectObs() {
        return this.selectObs;
    }

    public final ObservableField<Drawable> getErrorIvObs() {
        return this.errorIvObs;
    }

    public final TabIndicatorBinding getMBind() {
        return this.mBind;
    }

    public final ObservableField<Object> getSelectIconObs() {
        return this.selectIconObs;
    }

    public final ObservableField<String> getTitleObs() {
        return this.titleObs;
    }

    public final ObservableField<Object> getUnSelectIconObs() {
        return this.unSelectIconObs;
    }


    /**
     * These setters swap the ObservableField object itself rather than setting a value inside it.
     */
    public final void setBigIv(ObservableField<Boolean> bigIvObs) {

        this.bigIvObs = bigIvObs;
    }

    public final void setErrorIvObs(ObservableField<Drawable> errorIvObs) {

        this.errorIvObs = errorIvObs;
    }

    public final void setMBind(TabIndicatorBinding mBind) {

        this.mBind = mBind;
    }

    public final void setSelectIconObs(ObservableField<Object> selectIconObs) {

        this.selectIconObs = selectIconObs;
    }

    public final void setSelectObs(ObservableField<Boolean> selectObs) {

        this.selectObs = selectObs;
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selectObs.set(selected);
    }

    public final void setTitleObs(ObservableField<String> titleObs) {

        this.titleObs = titleObs;
    }

    public final void setUnSelectIconObs(ObservableField<Object> unSelectIconObs) {

        this.unSelectIconObs = unSelectIconObs;
    }


}
