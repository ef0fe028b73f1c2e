/*
 * Binds a ShouYiBean to two text views inside a LinearLayout: its getTitle result goes to
 * mboundView1 and its getText result to mboundView2. setShouYiBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, refreshes both texts, and
 * applies fixed text sizing only on a full invalidation. The bean is read once per pass and not
 * observed, so changes inside it show only after it is set again or the binding is invalidated.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.bean.ShouYiBean;

public class ShouYiItemBinding extends ItemShouYiBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	@NonNull
	public final LinearLayout mboundView0;
	@NonNull
	public final TextView mboundView1;
	@NonNull
	public final TextView mboundView2;
	public long mDirtyFlags = -1L;

	public ShouYiItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
	}

	public ShouYiItemBinding(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
		// No observable fields are registered, so onFieldChange has nothing to handle.
		super(component, root, 0
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 4 (0x4) is the full-invalidation bit and 0x1 means a new bean; both are in the 0x5
			// text mask, so the first pass writes the texts.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Both BR.count and BR.item report success; the count goes to setCount, and the item,
		// which must be a ShouYiBean or null, goes to setShouYiBean.
		if (BR.count == variableId) {
			setCount((java.lang.Integer) variable);
		}
		else if (BR.item == variableId) {
			setShouYiBean((com.hs.niujuke.android.mine.bean.ShouYiBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setShouYiBean(@androidx.annotation.Nullable com.hs.niujuke.android.mine.bean.ShouYiBean ShouYiBean) {
		this.item = ShouYiBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}
		public void setCount(@androidx.annotation.Nullable java.lang.Integer Count) {
		}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String shouYiBeanGetTitle = null;
		com.hs.niujuke.android.mine.bean.ShouYiBean shouYiBean = item;
		java.lang.String shouYiBeanGetText = null;

		long dirtyFlagsAndLong = dirtyFlags & 0x5L;
		if (dirtyFlagsAndLong != 0) {
                // read shouYiBean != null
                boolean shouYiBeanJavaLangObjectNull = (shouYiBean) != (null);
                // read (shouYiBean != null) ? shouYiBean.getTitle() : null
                shouYiBeanGetTitle = ((shouYiBeanJavaLangObjectNull) ? shouYiBean.getTitle() : (java.lang.String) null);
                // read (shouYiBean != null) ? shouYiBean.getText() : null
                shouYiBeanGetText = ((shouYiBeanJavaLangObjectNull) ? shouYiBean.getText() : (java.lang.String) null);
        }

		if (dirtyFlagsAndLong != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shouYiBeanGetTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shouYiBeanGetText);
		}
		// Sizing does not depend on the bean, so it runs only for the full-invalidation bit: flags
		// 0x1 from setShouYiBean update the texts but skip this.
		if ((dirtyFlags & 0x4L) != 0) {
			AutoLayout.applyToView(this.mboundView1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.mboundView2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
		}
	}
}
