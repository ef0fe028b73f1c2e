/*
 * Binds a link dialog layout to TransLinkDialogVM: a card, title, subtitle and action texts, an
 * icon and an image. The view model's image-url field is watched in slot 0. setViewModel and
 * changes to that field set dirtyFlags bits and request a rebind. executeBindings applies fixed
 * sizes and shape backgrounds only on a full invalidation (bit 4). It reloads the image whenever
 * the url field, the view model or everything changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.TransLinkDialogVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

public class TransLinkDialogBinding extends BaseTransLinkDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 1 url field changed, 2 view model set and 4 full rebind. The initial -1 is replaced
     * by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final LinearLayout contentLayout;
    public final ShapeConstraintLayout cardLayout;
    public final ImageView imageView;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone; mask 7 includes it, so a full pass also reloads the image.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int nFlag) {
        // Slot 0 holds the field registered in executeBindings from viewModel.getImageUrl().
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((ObservableField<String>) object, (int) nFlag);
        }
        return false;
    }


    @Override
    public boolean setVariable(int nVariableId, Object atObject) {
        // Only the viewModel id is accepted; any other variable returns false.
        if (BR.viewModel == nVariableId) {
            this.setViewModel((TransLinkDialogVM) atObject);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Only a BR._all notification marks bit 1 and asks for a rebind.
     */
    public final boolean onTitleChanged(ObservableField<String> title, int nFlag) {
        if (nFlag == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 falls only inside mask 7, so a new view model re-registers the url field and reloads
     * the image but skips the fixed styling.
     */
    public void setViewModel(TransLinkDialogVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    public TransLinkDialogBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 7 views, indexes 0 to 6, which the next constructor splits between
        // the base class and its own fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public TransLinkDialogBinding(DataBindingComponent bindingComponent, View view, Object[] aObject) {
        // Passes one observable slot, then views 4, 6, 5 and 2 as title, icon, subtitle and
        // action; views 0, 1 and 3 are kept below.
        super(bindingComponent, view, 1
                , (TextView) aObject[4]
                , (ImageView) aObject[6]
                , (TextView) aObject[5]
                , (TextView) aObject[2]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout = (LinearLayout) aObject[0];
        this.contentLayout.setTag(null);
        this.cardLayout = (ShapeConstraintLayout) aObject[1];
        this.cardLayout.setTag(null);
        this.imageView = (ImageView) aObject[3];
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long nDirtyFlags;
        // url stays null when the view model or its field is missing, and loadImage then receives
        // null.
        String url = null;
        synchronized (this) {
            nDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransLinkDialogVM viewModel = this.viewModel;
        int primaryColor = 0;
        int imageBgColor = 0;
        int outlineWidth = 0;
        int primaryColorBg = 0;
        int imageBgColorBg = 0;


        // The resource ids are read only on a full pass, the same pass that uses them below; on
        // other passes they stay 0 and are never used.
        if ((4 & nDirtyFlags) != 0) {
            primaryColor = R.color.primaryColor;
            imageBgColor = R.color.imageBgColor;
            outlineWidth = R.color.imageBgColorBg;
            primaryColorBg = R.color.primaryColorBg;
            imageBgColorBg = R.color.imageBgColorBg;
        }
        // Mask 7 covers all three bits. The url field is re-registered against the current view
        // model, and a null view model unregisters slot 0.
        if ((7 & nDirtyFlags) != 0) {
            ObservableField<String> title = null;
            if (viewModel != null) {
                title = viewModel.getImageUrl();
            }
            updateRegistration(0, title);
            if (title != null) {
                url = title.get();
            }
        }
        // Shape backgrounds and fixed sizes run only on bit 4, so url or view model changes leave
        // them untouched.
        if ((nDirtyFlags & 4) != 0) {
            ViewStyleAdapter.setShapeBackground(titleView, 2, 0, 0, 0, 0, 0, outlineWidth, 0, primaryColor, 0, 0, 0, true, imageBgColorBg, 0.5f);
            AutoLayout.applyToView(titleView, 254, 80, 0, 0, 0, 0, 0, 0, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(iconView, 88, 88, 0, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(contentLayout, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(cardLayout, 620, 424, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(imageView, 356, 116, 0, 0, 0, 0, 0, 54, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(subtitleView, 254, 80, 0, 0, 0, 0, 0, 0, 48, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(subtitleView, 2, 0, 0, 0, 0, 0, imageBgColor, 0, primaryColorBg, 0, 0, 0, true, 0, 0f);
            AutoLayout.applyToView(actionView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        // Any dirty bit reloads the image with the url read in this pass.
        if ((nDirtyFlags & 7) != 0) {
            ImageBindings.loadImage(imageView, url);
        }
    }
}
