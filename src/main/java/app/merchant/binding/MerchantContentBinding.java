/*
 * Binds a MerchantContent, its list position and a CommonMerchantVM onto a row holding a title,
 * HTML content text, category and tip icons and a divider. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then takes the bits under the lock and
 * refreshes only the views whose bits are set. Bit 8, set by invalidateAll, forces a full pass
 * that also sizes the views once and attaches debounced click listeners to the row and the tip
 * icon. Those clicks return through onItemClick as id 1 or 2 and go to whichever vm is current at
 * click time.
 */
package app.merchant.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM;

/**
 * Implements ClickCallback so that the two ClickHandlers built in the constructor can report back
 * here, told apart by their id.
 */
public class MerchantContentBinding extends MerchantContentBindingBase implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout layout;
    public final ImageView tipIcon;
    public final TextView contentText;
    public final View divider;

    /**
     * Attached to the row layout on a full pass; it reports id 1.
     */
    public final View.OnClickListener clickCallback1;

    public final View.OnClickListener clickCallback2;

    // Bits: 1 content, 2 position, 4 vm, 8 one-time layout setup
    public long mDirtyFlags = -1L;


    public MerchantContentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the 6 views under the root into an array, and the other constructor
        // assigns each one by its fixed index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public MerchantContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 becomes categoryIcon and index 1 becomes titleText in the base class; the other
        // four views are assigned below.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[1]);
        this.categoryIcon.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.tipIcon = (ImageView) bindings[2];
        this.tipIcon.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that onItemClick switches on.
        this.clickCallback1 = new ClickHandler(this, 1);
        this.clickCallback2 = new ClickHandler(this, 2);
        // Overwrites the initial -1 with 8, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, yet the masks 9 and 0xA in executeBindings include it, so a full
            // pass still refreshes the content and the divider.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bound objects never mark the
        // binding dirty; only the setters do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout lacks that variable.
        if (BR.item == variableId) {
            setContent((MerchantContent) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.vm == variableId) {
            setVm((CommonMerchantVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MerchantContent item;
        CommonMerchantVM vm;
        boolean vmNotNull;
        // content and vm are read when the click happens, not when bound; with a null vm the click
        // does nothing.
        switch (sourceId) {
            case 1:
                item = content;
                vm = this.vm;
                vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.onContentClick(callbackArg_0, item);
                }
                break;
            case 2:
                item = content;
                vm = this.vm;
                vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.showTipDialog(callbackArg_0, item);
                }
                break;
        }
    }

    public void setContent(MerchantContent content) {
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setVm(CommonMerchantVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantContent content = this.content;
        Integer position = this.position;
        boolean isShowTip = false;
        boolean isShowCategoryList = false;
        int contentColor = 0;
        boolean positionLastOne = false;
        String contentTitle = null;
        String contentHtml = null;
        Spanned contentText = null;

        // Mask 9 is content bit 1 or full-pass bit 8; mask 0xA is position bit 2 or bit 8.
        boolean contentViewVisible = (dirtyFlags & 9L) != 0;
        boolean positionViewVisible = (dirtyFlags & 0xAL) != 0;
        if (contentViewVisible) {
            // With null content the defaults stay: both icons hidden, colour 0 and a null title.
            if (content != null) {
                isShowTip = content.isShowTip();
                isShowCategoryList = content.isShowCategoryList();
                contentColor = content.returnContentColor();
                contentTitle = content.getTitle();
                contentHtml = content.returnContent();
            }
            contentText = Html.fromHtml(contentHtml);
        }
        if (positionViewVisible) {
            // safeUnbox turns a null position into 0, so the divider is hidden for position 0 or
            // null and shown for any other, e.g. position 3 makes it visible.
            positionLastOne = ViewDataBinding.safeUnbox(position) != 0;
        }

        if (contentViewVisible) {
            ViewBindings.setVisible(this.categoryIcon, isShowCategoryList);
            ViewBindings.setVisible(this.tipIcon, isShowTip);
            TextViewBindingAdapter.setText(this.contentText, contentText);
            this.contentText.setTextColor(contentColor);
            TextViewBindingAdapter.setText(this.titleText, contentTitle);
        }
        // Sizing and click listeners are applied only on a full pass, not on every content or
        // position change.
        if ((dirtyFlags & 8L) != 0) {
            AutoLayout.applyToView(this.categoryIcon, 12, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.layout, this.clickCallback1);
            AutoLayout.applyToView(this.layout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.tipIcon, this.clickCallback2);
            AutoLayout.applyToView(this.tipIcon, 28, 28, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.contentText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.divider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if (positionViewVisible) {
            ViewBindings.setVisible(this.divider, positionLastOne);
        }

    }

}
