/*
 * Binds a nullable Integer image resource, held in the base-class field value, to the single
 * ImageView inside a NestedScrollView. setImageRes and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits, refreshes the image, and applies fixed layout
 * sizing only on a full invalidation.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class ScrollImageBinding extends ItemValueBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	@NonNull
	public final NestedScrollView mboundView0;
	@NonNull
	public final ImageView mboundView1;
	public long mDirtyFlags = -1L;

	public ScrollImageBinding(@NonNull DataBindingComponent component, @NonNull View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
	}

	public ScrollImageBinding(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
		// No observable fields are registered, which is why onFieldChange always returns false.
		super(component, root, 0
			);
		this.mboundView0 = (NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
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
			// 0x2 marks a full invalidation and 0x1 a new image value; 2 alone still matches the
			// 0x3 mask, so the image is bound on the first pass.
			mDirtyFlags = 2L;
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
		if (BR.item == variableId) {
			// BR.item must carry an Integer or null; any other type fails the cast.
			setImageRes((java.lang.Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setImageRes(@androidx.annotation.Nullable java.lang.Integer ImageRes) {
		this.value = ImageRes;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer valueResource = null;
		java.lang.Integer value = this.value;

		long dirtyFlagsAndLong = dirtyFlags & 0x3L;
		if (dirtyFlagsAndLong != 0) {
                valueResource = value;
            // Runs on either bit, so flags 0x1 after setImageRes refresh the image but skip the
            // layout step below.
            ViewBindings.setImageOrHide(this.mboundView1, valueResource);
        }

		if ((dirtyFlags & 0x2L) != 0) {
			AutoLayout.applyToView(this.mboundView1, 0, 0, 0, 0, 0, 0, 0, 40, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
		}
	}
}
